/*
 * Asks the party room fragment's view model to reload seat user scores for the room id, which is
 * read when the runnable runs rather than when it is created.
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

public final class SeatRefreshRunnable implements Runnable {

    public final PaipaiRoomFragment fragment;

    public SeatRefreshRunnable(PaipaiRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PaipaiRoomFragment partyRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(partyRoomFragment, "this$0");
        partyRoomFragment.getViewModel().getSeatUserScoreList(partyRoomFragment.getRoomId());
    }
}
