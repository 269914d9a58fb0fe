/*
 * Decides what a tap on a party-room seat does, given the SeatBean and its zero-based list
 * position. For an empty seat, the user moves seat, enters the seat or asks to hold it. The choice
 * depends on whether the user is seated, whether free seating is on and whether they own the room.
 * For an occupied seat, the user gets their own seat actions, owners and admins get a seat dialog,
 * and others send a chat. Seat numbers handed on are one-based.
 */
package app.room.listener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import chat.ChatSender;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import coroutine.CoroutineLauncher;
import kotlin.jvm.functions.Function2;
import gift.RoomManager;
import kotlin.Unit;
import app.data.UserDataManager;
import kotlin.text.StringsKt;

import java.util.List;

public final class SeatClickHandler2 extends Lambda implements Function2 {

    public final PaipaiRoomFragment fragment;

    public SeatClickHandler2(PaipaiRoomFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        SeatBean seatBean = (SeatBean) obj;
        // Position is zero-based, and each call below adds one, so position 0 addresses seat 1.
        int intValue = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        boolean isUsed = seatBean.isUsed();
        RoomManager.Companion companion = RoomManager.Companion;
        final PaipaiRoomFragment partyRoomFragment = this.fragment;
        if (!isUsed) {
            String userId = seatBean.getUserId();
            // A seat is treated as empty only if it is not marked used and its user id is null or
            // empty; otherwise control falls to the occupied branch.
            if (!(userId != null && userId.length() > 0)) {
                if (companion.getInstance().isSelfOnSeat()) {
                    // A seated user moves directly unless free seating is on and they are not the
                    // owner. Example: position 2 with free seating off moves to seat 3 through
                    // moveSeat.
                    if (!partyRoomFragment.getViewModel().isFreeSeating() || companion.getInstance().isSelfRoomOwner()) {
                        int seat = intValue + 1;
                        partyRoomFragment.getTrtcVoiceRoom().moveSeat(seat, new RoomJoinCallback(partyRoomFragment, seat));
                        return Unit.INSTANCE;
                    }
                } else if (!partyRoomFragment.getViewModel().isFreeSeating() || companion.getInstance().isSelfRoomOwner()) {
                    // The same rule applies to an unseated user, who enters the seat instead of
                    // moving.
                    partyRoomFragment.enterSeat2(intValue + 1);
                    return Unit.INSTANCE;
                }
                // Reached only when free seating is on and the user is not the owner, seated or
                // not. A coroutine then asks to hold this seat in the current room.
                RoomBaseViewModel viewModel = partyRoomFragment.getViewModel();
                int roomId = partyRoomFragment.getRoomId();
                viewModel.getClass();
                CoroutineLauncher.launch(viewModel, new HoldSeatCoroutine(viewModel, roomId, intValue + 1, null));
                return Unit.INSTANCE;
            }
        }
        String userId2 = seatBean.getUserId();
        companion.getInstance();
        // Matching is by string, so the numeric self id is turned into text before comparing it
        // with the seat's user id.
        if (Intrinsics.areEqual(userId2, String.valueOf(RoomManager.getSelfUserId()))) {
            int ignored = PaipaiRoomFragment.ZERO;
            partyRoomFragment.onSeatClick(intValue + 1);
        } else if (!companion.getInstance().isSelfRoomOwner() && !companion.getInstance().isSelfAdmin) {
            String valueOf = String.valueOf(seatBean.getUserId());
            // The chat is sent only if the id parses as an int. A null id becomes "null" and fails
            // this check, as does any non-numeric id.
            if (StringsKt.toIntOrNull(valueOf) != null) {
                List list = CollectionsKt.listOf(valueOf);
                ChatSender.send(valueOf, UserDataManager.Companion.getInstance(), list, false);
            }
        } else {
            int ignored = PaipaiRoomFragment.ZERO;
            partyRoomFragment.showSeatDialog(seatBean);
        }
        return Unit.INSTANCE;
    }
}
