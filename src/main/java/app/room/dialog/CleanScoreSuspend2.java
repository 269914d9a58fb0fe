package app.room.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that clears the own seat score from an {@link OwnerSeatDialog} (see
 * {@code cleanScoreSuspend2} in CleanScoreSuspend2.kt). The continuation argument is the
 * completion R8 lambdas carry; it is not used, since the coroutine is started with {@code launch}.
 */
public final class CleanScoreSuspend2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OwnerSeatDialog dialog;

    public CleanScoreSuspend2(OwnerSeatDialog dialog, Continuation<?> completion) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CleanScoreSuspend2Kt.cleanScoreSuspend2(dialog, continuation);
    }
}
