/*
 * Coroutine body that asks the shared voice-room instance to kick the occupant of the seat that
 * SeatManagerDialog manages, using the dialog's seatNo and a force flag. The result reaches the
 * caller's callback through a KickSeatCallback wrapper. create rebuilds the body with the same
 * dialog, callback and flag, and invoke runs it at once. The body itself never suspends.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.SeatManagerDialog$kickSeat$1", f = "SeatManagerDialog.kt", l = {}, m = "invokeSuspend")
public final class KickSeatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Caller-supplied handler, passed on wrapped in a KickSeatCallback instead of being called
    // here.
    public final Function1<Integer, Unit> callback;
    public final SeatManagerDialog owner;

    // Passed unchanged as the first argument of kickSeat.
    public final boolean force;

    public KickSeatCoroutine(final SeatManagerDialog seatManagerDialog,
            final Continuation continuation, final Function1 callback, final boolean force) {
        super(2, continuation);
        this.owner = seatManagerDialog;
        this.force = force;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KickSeatCoroutine(owner, continuation, this.callback,
                this.force);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((KickSeatCoroutine) (Object) create(o,
                (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // requireContext throws IllegalStateException if the dialog is no longer attached. seatNo
        // is read when the body runs, not when the coroutine is created.
        TRTCVoiceRoom.sharedInstance(owner.requireContext())
                .kickSeat(this.force, owner.seatNo,
                       new KickSeatCallback(this.callback));
        return Unit.INSTANCE;
    }
}
