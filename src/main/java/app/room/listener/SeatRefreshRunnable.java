package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

/**
 * Posted task that asks the view model to reload seat user scores for the fragment's current room.
 */
public final class SeatRefreshRunnable implements Runnable {

    public final PartyRoomFragment fragment;

    public SeatRefreshRunnable(PartyRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PartyRoomFragment partyRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(partyRoomFragment, "this$0");
        // The room id is read when the task runs, not when it is posted.
        partyRoomFragment.getViewModel().getSeatUserScoreList(partyRoomFragment.getRoomId());
    }
}
