/*
 * Handles submitted input text by launching InputSubmitCoroutine for the owning InputSubmitDialog
 * on the IO dispatcher, then returns Unit at once.
 */
package app.room.dialog;

import coroutine.Coroutines;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class InputSubmitCallback extends Lambda implements Function1 {
    public final InputSubmitDialog owner;

    public InputSubmitCallback(InputSubmitDialog owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        String input = (String) obj;
        // A null text throws before anything is launched.
        Intrinsics.checkNotNullParameter(input, "it");

        // Each call builds its own new scope, so nothing here ties the launched work to the
        // dialog's lifecycle.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        Coroutines.launch(scope, null, 0, new InputSubmitCoroutine(owner, null), 3);
        return Unit.INSTANCE;
    }
}
