/*
 * A one-argument callback for the wish dialog. It checks that the submitted text is not null, then
 * launches the dialog's text submit coroutine in a new scope built on the shared dispatcher and
 * returns at once. The text itself is not passed on.
 */
package app.room.dialog;

import kotlin.Unit;
import coroutines.CoroutineScopes;
import coroutines.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import launching.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextSubmitLambda extends Lambda implements Function1 {
    public final MakeWishDialog dialog;

    public TextSubmitLambda(MakeWishDialog makeWishDialog) {
        super(1);
        dialog = makeWishDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        Coroutines.launch(CoroutineScopes.create(DispatcherProvider.dispatcher), null, 0, new MakeWishTextSubmitSuspend(dialog, null), 3);
        return Unit.INSTANCE;
    }
}
