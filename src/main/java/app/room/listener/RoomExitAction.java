/*
 * Callback that receives a target room id string. If the id is non-empty, it asks the fragment's
 * TRTC voice room to exit and passes the stored room type and the id to a RoomSwitchCallback,
 * which finishes the switch once the exit completes.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomExitAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseFragment fragment;
    public final int roomType;

    public RoomExitAction(RoomBaseFragment roomBaseFragment, int roomType) {
        super(1);
        this.fragment = roomBaseFragment;
        this.roomType = roomType;
    }

    @Override
    public Unit invoke(String str) {
        String roomId = str;
        Intrinsics.checkNotNullParameter(roomId, "");
        // An empty id is ignored, so no exit is requested and the user stays in the current room.
        if (roomId.length() > 0) {
            RoomBaseFragment roomBaseFragment = this.fragment;
            roomBaseFragment.getTrtcVoiceRoom().exitRoom(new RoomSwitchCallback(roomBaseFragment, roomType, roomId));
        }
        return Unit.INSTANCE;
    }
}
