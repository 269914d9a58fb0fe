/*
 * Holds the statistics page's root and six text views exactly as passed to the constructor, with
 * no lookup or null checks; getRoot returns the root typed as FrameLayout rather than View.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of room_fragment_rank_statistics_page: the room's live statistics (live time,
 * amount, visitors, paying users) for a start/end date range.
 */
public final class StatisticsPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView amount;
    public final TextView endTime;
    public final TextView enterRoomPeople;
    public final TextView payCount;
    public final TextView startTime;
    public final TextView time;

    public StatisticsPageBinding(FrameLayout rootView, TextView amount, TextView endTime, TextView enterRoomPeople,
                                 TextView payCount, TextView startTime, TextView time) {
        this.rootView = rootView;
        this.amount = amount;
        this.endTime = endTime;
        this.enterRoomPeople = enterRoomPeople;
        this.payCount = payCount;
        this.startTime = startTime;
        this.time = time;
    }

    /**
     * Narrowing the return type to FrameLayout is allowed as a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
