/*
 * Handles a request from a RoomBaseFragment to jump to another room by numeric id. If the id
 * equals the room already shown, it only shows a toast. Otherwise it passes the activity, the id
 * and a RoomExitAction to ActionDispatcher.checkEnterRoom.
 */
package app.room.listener;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import action.ActionDispatcher;
import toast.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomCheckAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final RoomBaseFragment fragment;

    public RoomCheckAction(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }


    @Override
    public Unit invoke(Integer num) {
        int roomId = num.intValue();
        RoomBaseFragment roomBaseFragment = this.fragment;
        // Example: with current room 1001, invoke(1001) only shows the toast, while invoke(1002)
        // reaches checkEnterRoom.
        if (roomBaseFragment.getRoomId() == roomId) {
            ToastUtil.show("\u4f60\u5df2\u5728\u623f\u95f4\u4e2d");
        } else {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            FragmentActivity requireActivity = roomBaseFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ActionDispatcher.holder.getInstance().checkEnterRoom(requireActivity, roomId, new RoomExitAction(roomBaseFragment, roomId));
        }
        return Unit.INSTANCE;
    }
}
