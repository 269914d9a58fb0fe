package app.room.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run after the capsule-toy rank switch changes (see {@code switchHideRankSuspend2}
 * in SwitchHideRankSuspend2.kt). The continuation argument is the completion R8 lambdas carry; it
 * is not used, since the coroutine is started with {@code launch}.
 */
public final class SwitchHideRankSuspend2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CapsuleToysDialog dialog;

    public SwitchHideRankSuspend2(CapsuleToysDialog dialog, Continuation<?> completion) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SwitchHideRankSuspend2Kt.switchHideRankSuspend2(dialog, continuation);
    }
}
