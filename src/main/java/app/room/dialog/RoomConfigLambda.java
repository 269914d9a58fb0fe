package app.room.dialog;

import com.star.cosmo.room.bean.RoomInfoBean;

import gift.RoomManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine started when the room settings sheet is shown: it takes the room info the room
 * manager holds now, so the rows act on the current room.
 */
public final class RoomConfigLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomConfigDialog dialog;

    public RoomConfigLambda(RoomConfigDialog dialog, Continuation<?> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomConfigLambda(dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomConfigLambda) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RoomInfoBean current = RoomManager.getInstance().roomInfo;
        if (current != null) {
            dialog.roomInfo = current;
        }
        return Unit.INSTANCE;
    }
}
