/*
 * One-argument function that takes a target room id. If the id matches the fragment's current
 * room, it shows an already-in-room toast. Otherwise it dispatches the action for that room on the
 * fragment's activity, with an ExitRoomCallback that carries fromIndex and the target id as
 * toIndex.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import action.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;

/**
 * 房间加入处理
 */
public final class RoomJoinHandler extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;
    public final int fromIndex;

    public RoomJoinHandler(PaipaiRoomFragment fragment, int fromIndex) {
        super(1);
        this.fragment = fragment;
        this.fromIndex = fromIndex;
    }

    @Override
        public final Object invoke(Object obj) {
            // Accepts any Number, and its int value is the target room id.
            int intValue = ((Number) obj).intValue();
            PaipaiRoomFragment paipaiRoomFragment = this.fragment;
            if (paipaiRoomFragment.getRoomId() == intValue) {
                ToastUtil.show("你已在房间中");
            } else {
                androidx.fragment.app.FragmentActivity activityRequireActivity = paipaiRoomFragment.requireActivity();
                // requireActivity throws if the fragment is not attached, so this line runs only
                // while it has a host.
                Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity()");
                // The target id serves as both the dispatched room and the callback's toIndex; for
                // example, room 15 gives toIndex 15.
                ActionDispatcher.Companion.getInstance().dispatch(activityRequireActivity, intValue, new ExitRoomCallback(paipaiRoomFragment, this.fromIndex, intValue));
            }
            return Unit.INSTANCE;
        }
}
