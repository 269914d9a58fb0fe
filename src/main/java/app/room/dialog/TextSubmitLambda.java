package app.room.dialog;

import core.Unit;
import coroutines.CoroutineScopes;
import coroutines.DispatcherProvider;
import functions.Function1;
import launching.Coroutines;
import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;

/**
 * Called with the submitted text; the text must be non-null but is not passed on to the coroutine
 * that is launched.
 */
public final class TextSubmitLambda extends KotlinLambda implements Function1 {
    public final MakeWishDialog dialog;

    public TextSubmitLambda(MakeWishDialog makeWishDialog) {
        super(1);
        dialog = makeWishDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((String) obj, "it");
        // Launched in a newly created scope, not one tied to the dialog's lifecycle, so it can
        // outlive the dialog.
        Coroutines.launch(CoroutineScopes.create(DispatcherProvider.dispatcher), null, 0, new MakeWishTextSubmitSuspend(dialog, null), 3);
        return Unit.INSTANCE;
    }
}
