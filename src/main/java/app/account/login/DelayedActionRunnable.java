/*
 * Runnable whose kind picks one of two deferred actions on an untyped target. Kind 0 treats the
 * target as a LoginActivity and clicks its right tab, switching pages as a real tap would. Any
 * other kind treats the target as a RoomManager and copies the current mute state onto the seat of
 * the signed-in user, then tells the room listener.
 */
package app.account.login;

import com.valtedor.account.ui.account.LoginActivity;
import com.star.cosmo.room.bean.SeatBean;
import gift.RoomCallback;
import gift.RoomManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the target passed at construction does not
                // match the kind.
                LoginActivity activity = (LoginActivity) this.target;
                int initialPage = LoginActivity.initialPage;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().rightTab.performClick();
                break;

            default:
                RoomManager roomManager = (RoomManager) this.target;
                Intrinsics.checkNotNullParameter(roomManager, "this$0");
                // The big-head seat is checked first; the seat list is scanned only when the user
                // is not there.
                if (Intrinsics.areEqual(roomManager.bigHeadSeat.getUserId(), String.valueOf(RoomManager.getSelfUserId()))) {
                    // setUserMute receives true exactly when state.micStatus equals 3.
                    roomManager.bigHeadSeat.setUserMute(roomManager.state.micStatus == 3);

                    RoomCallback roomCallback = roomManager.listener;
                    if (roomCallback != null) {
                        roomCallback.onSeatChanged(roomManager.bigHeadSeat);
                    }
                } else {
                    boolean isMicOpen = roomManager.state.micStatus == 3;

                    List<SeatBean> seatList = roomManager.seatList;
                    int seatLen = seatList.size();
                    // Every seat whose user id matches is updated, not only the first; ids are
                    // compared as strings.
                    for (int i = 0; i < seatLen; i++) {
                        if (Intrinsics.areEqual(seatList.get(i).getUserId(), String.valueOf(RoomManager.getSelfUserId()))) {
                            seatList.get(i).setUserMute(isMicOpen);
                        }
                    }

                    roomManager.seatList = seatList;
                    RoomCallback roomCallback = roomManager.listener;
                    if (roomCallback != null) {
                        roomCallback.onSeatListChanged(roomManager.seatList);
                    }
                }
                break;
        }
    }
}
