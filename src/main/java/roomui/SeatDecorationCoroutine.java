/*
 * A coroutine body that fills the fragment's imgHead avatar from one SeatBean. invoke builds a
 * fresh instance through create and runs invokeSuspend on it straight away, so each run works on
 * its own copy of the fragment and seat references. The charm visibility is set before the
 * empty-seat check, so it follows isOffScore even for a vacant seat.
 */
package roomui;

import com.blankj.utilcode.util.StringUtils;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarView;

import binding.RoomFragmentBaseRoomBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the big-head (owner) seat of the base voice room in its avatar view and then loads the
 * seat user's decorations; an empty seat clears the view. Has no suspension points.
 */
public final class SeatDecorationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomBaseFragment fragment;
    public final SeatBean seat;

    public SeatDecorationCoroutine(RoomBaseFragment fragment, SeatBean seat, Continuation<? super SeatDecorationCoroutine> continuation) {
        // The 2 is the arity of the lambda: a scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.seat = seat;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SeatDecorationCoroutine(fragment, seat, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeatDecorationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered as the resume value before any view is touched.
        ResultKt.throwOnFailure(obj);
        RoomFragmentBaseRoomBinding binding = (RoomFragmentBaseRoomBinding) fragment.mBinding;
        // The view is gone (the screen closed before the seat arrived): nothing to show.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        AvatarView bigHead = binding.imgHead;
        bigHead.setCharmVisible(seat.isOffScore());
        // An empty or null user id means a vacant seat: the view is reset and shown unmuted with
        // zero charm, and no decorations are loaded.
        if (StringUtils.isEmpty(seat.getUserId())) {
            bigHead.reset();
            bigHead.setMuteStatus(AvatarView.MUTE_NONE);
            bigHead.setCharm(0);
            return Unit.INSTANCE;
        }
        bigHead.setCharm(seat.getSeatScore());
        String avatar = seat.getUserAvatar();
        if (avatar != null) {
            bigHead.setAvatar(avatar);
        }
        bigHead.getTvSeatName().setText(seat.getUserName());
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        bigHead.getTvSeatName().setTextColor(-1);
        bigHead.setTalking(seat.isTalk());
        bigHead.setMuteStatus(seat.isUserMute() ? AvatarView.MUTE_USER : AvatarView.MUTE_NONE);
        // The countdown is shown only while the mute end time, in epoch milliseconds, still lies
        // ahead; an end time of 0 or one in the past skips it.
        if (seat.getEndTime() > System.currentTimeMillis()) {
            bigHead.showMuteCountdown(seat.getEndTime());
        }
        RoomBaseFragment.loadSeatDecorations(fragment, seat);
        return Unit.INSTANCE;
    }
}
