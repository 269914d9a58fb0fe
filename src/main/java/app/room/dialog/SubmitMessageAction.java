/*
 * Callback for a MakeWishDialog that takes the entered string, checks it is not null, starts
 * MakeWishSubmitTask for the dialog as a coroutine on the IO scope and returns Unit at once.
 */
package app.room.dialog;

import g0.Coroutines;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import qm.DispatcherProvider;
import qm.IoDispatcherHolder;
import kotlin.Unit;

public final class SubmitMessageAction extends Lambda implements Function1 {
    public final MakeWishDialog dialog;

    public SubmitMessageAction(MakeWishDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        // The string is not passed on; the task gets only the dialog and a null continuation.
        Coroutines.launch(DispatcherProvider.createScope(IoDispatcherHolder.IO), null, 0,
                new MakeWishSubmitTask(dialog, null), 3);
        return Unit.INSTANCE;
    }
}
