/*
 * Runnable that asks the room fragment's view model to reload the seat users' score list for the
 * fragment's room. The room id is read when the task runs, not when it is created.
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

public final class RoomRefreshTask implements Runnable {

    public final RoomBaseFragment room;

    public RoomRefreshTask(RoomBaseFragment roomBaseFragment) {
        this.room = roomBaseFragment;
    }

    @Override
    public final void run() {
        RoomBaseFragment fragment = this.room;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().getSeatUserScoreList(fragment.getRoomId());
    }
}
