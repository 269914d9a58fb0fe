package app.room.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run after the box game's rank switch changes (see {@code switchHideRankSuspend}
 * in SwitchHideRankSuspend.kt). The continuation argument is the completion R8 lambdas carry; it
 * is not used, since the coroutine is started with {@code launch}.
 */
public final class SwitchHideRankSuspend implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameSingingDialog dialog;

    public SwitchHideRankSuspend(GameSingingDialog dialog, Continuation<?> completion) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SwitchHideRankSuspendKt.switchHideRankSuspend(dialog, continuation);
    }
}
