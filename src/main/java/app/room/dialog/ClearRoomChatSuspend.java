package app.room.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that clears the room's public chat from a {@link PublicScreenDialog}
 * (see {@code clearRoomChatSuspend} in ClearRoomChatSuspend.kt). The continuation argument is the
 * completion R8 lambdas carry; it is not used, since the coroutine is started with {@code launch}.
 */
public final class ClearRoomChatSuspend implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PublicScreenDialog dialog;

    public ClearRoomChatSuspend(PublicScreenDialog dialog, Continuation<?> completion) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ClearRoomChatSuspendKt.clearRoomChatSuspend(dialog, continuation);
    }
}
