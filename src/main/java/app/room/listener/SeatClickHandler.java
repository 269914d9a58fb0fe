/*
 * Two-argument function run when a seat is tapped, with the seat and its tapped position. An
 * occupied seat held by someone else opens seat management or a user lookup, depending on the
 * caller's role, while the caller's own seat opens the mic switch dialog. An empty seat is refused
 * to the room owner. For anyone else, an empty seat moves them or seats them, or requests a hold
 * through the view model when free seating is on. Seat numbers sent to the voice room are the
 * position plus one.
 */
package app.room.listener;

import androidx.fragment.app.FragmentManager;

import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomFragment;

import java.util.Iterator;
import java.util.List;

import coroutine.CoroutineLauncher;
import app.room.dialog.MicSwitchDialog;
import app.room.dialog.SeatManagerDialog;
import app.data.UserDataManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gift.RoomManager;
import gift.SeatJoinHandler;
import kotlin.text.StringsKt;
import toast.ToastUtil;
import kotlin.collections.CollectionsKt;

/** 麦位点击处理 */
public final class SeatClickHandler extends Lambda implements Function2 {
    public final RoomFragment fragment;

    public SeatClickHandler(RoomFragment roomFragment) {
        super(2);
        this.fragment = roomFragment;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SeatBean seatBean = (SeatBean) obj;
        // Tapped position. Seat requests below use position + 1, and the mic dialog gets the
        // position unchanged.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        boolean isUsed = seatBean.isUsed();
        RoomFragment roomFragment = this.fragment;
        if (isUsed) {
            String seatUserId = seatBean.getUserId();
            RoomManager.holder.getInstance();
            // Ids are compared as strings, so the caller's numeric id is turned into text first.
            if (!Intrinsics.areEqual(seatUserId, String.valueOf(RoomManager.getSelfUserId()))) {
                // The seat manager opens only for the owner or once isSelfAdmin is set. Anyone
                // else only joins the occupant's group.
                if (RoomManager.holder.getInstance().isSelfRoomOwner() || RoomManager.holder.getInstance().isSelfAdmin) {
                    // An admin who is not the owner joins the occupant's group when the occupant
                    // is among the online users. If the occupant is not found, the code falls
                    // through to the seat manager, as it does for the owner.
                    if (!RoomManager.holder.getInstance().isSelfRoomOwner()) {
                        RoomBaseViewModel roomViewModel = roomFragment.getRoomViewModel();
                        String userId = seatBean.getUserId();
                        // A null occupant id becomes 0 for this search.
                        int parseInt = userId != null ? Integer.parseInt(userId) : 0;
                        List<OnlineUserBean.User> onlineUsers = roomViewModel.onlineUsers.getValue();
                        OnlineUserBean.User onlineUser = null;
                        // A linear search where the first user with a matching id wins. A null or
                        // empty list leaves onlineUser null.
                        if (onlineUsers != null && !onlineUsers.isEmpty()) {
                            Iterator it = onlineUsers.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (((OnlineUserBean.User) next).getUser_id() == parseInt) {
                                    onlineUser = (OnlineUserBean.User) next;
                                    break;
                                }
                            }
                        }
                        if (onlineUser != null) {
                            String valueOf = String.valueOf(seatBean.getUserId());
                            // A null id becomes the text "null", which fails toIntOrNull and ends
                            // the tap without doing anything.
                            if (StringsKt.toIntOrNull(valueOf) == null) {
                                return Unit.INSTANCE;
                            }
                            UserDataManager.Companion.getInstance().fetchUsers(CollectionsKt.listOf(valueOf), new SeatJoinHandler(valueOf), false);
                            return Unit.INSTANCE;
                        }
                    }
                    // The seat manager opens only once room info has loaded.
                    RoomInfoBean roomInfoBean = (RoomInfoBean) roomFragment.getRoomViewModel().roomInfo.getValue();
                    if (roomInfoBean != null) {
                        String userId2 = seatBean.getUserId();
                        SeatManagerDialog seatManagerDialog = null;
                        if (userId2 != null) {
                            SeatBean findSeatByUserId = roomFragment.getRoomViewModel().findSeatByUserId(Integer.parseInt(userId2));
                            boolean isUserOnline = roomFragment.getRoomViewModel().isUserOnline(Integer.parseInt(userId2));
                            int parseInt2 = Integer.parseInt(userId2);
                            int index = seatBean.getIndex();
                            // The mute state comes from the seat the occupant currently holds; if
                            // no seat is found, it counts as unmuted.
                            boolean isSeatMute = findSeatByUserId != null ? findSeatByUserId.isSeatMute() : false;
                            SeatLeaveAction seatLeaveAction = new SeatLeaveAction(seatBean);
                            seatManagerDialog = new SeatManagerDialog(roomInfoBean, parseInt2, index, seatBean, isUserOnline, isSeatMute, seatLeaveAction);
                        }
                        if (seatManagerDialog != null) {
                            // The seat manager is shown on the child fragment manager, while the
                            // mic switch dialog uses the parent one.
                            FragmentManager childFragmentManager = roomFragment.getChildFragmentManager();
                            seatManagerDialog.show(childFragmentManager, seatManagerDialog.getTag());
                        }
                    }
                } else {
                    // Ordinary members only look up the occupant, and only when the id parses as
                    // an int; SeatJoinHandler then receives the result.
                    String valueOf2 = String.valueOf(seatBean.getUserId());
                    if (StringsKt.toIntOrNull(valueOf2) == null) {
                        return Unit.INSTANCE;
                    }
                    UserDataManager.Companion.getInstance().fetchUsers(CollectionsKt.listOf(valueOf2), new SeatJoinHandler(valueOf2), false);
                }
            } else {
                RoomInfoBean roomInfoBean = (RoomInfoBean) roomFragment.getRoomViewModel().roomInfo.getValue();
                if (roomInfoBean != null) {
                    // Tapping the caller's own seat passes the current mic state and the tapped
                    // position to both the dialog and RoomCommandHandler.
                    MicSwitchDialog micSwitchDialog = new MicSwitchDialog(roomInfoBean, RoomManager.holder.getInstance().state.micState, intValue, new RoomCommandHandler(roomFragment, intValue));
                    FragmentManager parentFragmentManager = roomFragment.getParentFragmentManager();
                    micSwitchDialog.show(parentFragmentManager, micSwitchDialog.getTag());
                }
            }
        } else if (RoomManager.holder.getInstance().isSelfRoomOwner()) {
            // The owner cannot take an empty seat, whether or not they are seated.
            ToastUtil.show("房主无法切换座位");
        } else {
            boolean isSelfOnSeat = RoomManager.holder.getInstance().isSelfOnSeat();
            // For example, tapping position 0 targets seat 1.
            int i8 = intValue + 1;
            if (isSelfOnSeat) {
                // If the caller is already seated and free seating is off, they move to the tapped
                // seat.
                if (!roomFragment.getRoomViewModel().isFreeSeating()) {
                    roomFragment.getTrtcVoiceRoom().moveSeat(i8, new RoomLoadCallback(roomFragment, i8));
                    return Unit.INSTANCE;
                }
            } else if (!roomFragment.getRoomViewModel().isFreeSeating()) {
                // If the caller is not seated and free seating is off, the code asks the voice
                // room to seat them directly.
                roomFragment.getTrtcVoiceRoom().enterSeat(i8, new com.tencent.cos.xml.model.ci.ai.bean.a_2());
                return Unit.INSTANCE;
            }
            // With free seating on, seated or not, a hold-seat coroutine is launched in the view
            // model with the room id and seat number.
            RoomBaseViewModel roomViewModel2 = roomFragment.getRoomViewModel();
            int roomId = roomFragment.getRoomId();
            roomViewModel2.getClass();
            CoroutineLauncher.launch(roomViewModel2, new HoldSeatCoroutine(roomViewModel2, roomId, i8, null));
        }
        return Unit.INSTANCE;
    }
}
