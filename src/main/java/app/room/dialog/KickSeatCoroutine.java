package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

/**
 * Coroutine body for SeatManagerDialog.kickSeat; it issues the kick once and never suspends.
 */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.SeatManagerDialog$kickSeat$1", f = "SeatManagerDialog.kt", l = {}, m = "invokeSuspend")
public final class KickSeatCoroutine extends zl.i_2 implements gm.p_2 {

    public final gm.l_2<Integer, ul.n_2> callback;
    public final SeatManagerDialog owner;

    public final boolean force;

    public KickSeatCoroutine(final SeatManagerDialog seatManagerDialog,
            final xl.d_2 continuation, final gm.l_2 callback, final boolean force) {
        super(2, continuation);
        this.owner = seatManagerDialog;
        this.force = force;
        this.callback = callback;
    }

    @Override
    public final xl.d_2<ul.n_2> create(final Object o, final xl.d_2<?> continuation) {
        return (xl.d_2<ul.n_2>) (xl.d_2) new KickSeatCoroutine(owner, continuation, this.callback,
                this.force);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each invoke builds a fresh instance through create, so one KickSeatCoroutine can be
        // launched more than once.
        return ((KickSeatCoroutine) (Object) create(o,
                (xl.d_2) o2)).invokeSuspend(ul.n_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final yl.a_2 coroutineState = yl.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        em.a_2.g(o);
        // The result goes to callback through KickSeatCallback, not through this coroutine's
        // return value.
        TRTCVoiceRoom.sharedInstance(owner.requireContext())
                .kickSeat(this.force, owner.seatNo,
                       new KickSeatCallback(this.callback));
        return ul.n_2.a;
    }
}
