/*
 * Same flow as RoomCheckAction, but for a RoomFragment. It compares the incoming room id with the
 * fragment's current one: the same room only shows a toast. A different room calls
 * ActionDispatcher.checkEnterRoom with the activity, the id and an ExitRoomAction built from the
 * fragment and the stored room type.
 */
package app.room.listener;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomFragment;

import action.ActionDispatcher;
import toast.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomJoinAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final RoomFragment fragment;
    public final int roomType;


    public RoomJoinAction(RoomFragment roomFragment, int roomType) {
        super(1);
        this.fragment = roomFragment;
        this.roomType = roomType;
    }

    @Override
    public Unit invoke(Integer num) {
        int roomId = num.intValue();
        RoomFragment roomFragment = this.fragment;
        // Example: with current room 1001, invoke(1001) only shows the toast and never touches
        // checkEnterRoom.
        if (roomFragment.getRoomId() == roomId) {
            ToastUtil.show("\u4f60\u5df2\u5728\u623f\u95f4\u4e2d");
        } else {
            // requireActivity throws IllegalStateException when the fragment is detached.
            FragmentActivity requireActivity = roomFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ActionDispatcher.holder.getInstance().checkEnterRoom(requireActivity, roomId, new ExitRoomAction(roomFragment, roomType, roomId));
        }
        return Unit.INSTANCE;
    }
}
