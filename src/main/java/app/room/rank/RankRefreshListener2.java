/*
 * Swipe-to-refresh callback for a guardian page fragment. Each pull asks the fragment's
 * RankViewModel to load guardian data for the fragment's room id. Both the view model and the room
 * id are read from the fragment's lazy delegates at refresh time.
 */
package app.room.rank;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.room.ui.rank.RankViewModel;

public final class RankRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final GuardianPageFragment owner;

    public RankRefreshListener2(GuardianPageFragment guardianPageFragment) {
        this.owner = guardianPageFragment;
    }

    @Override
    public final void onRefresh() {
        int i = GuardianPageFragment.ZERO_INDEX;
        GuardianPageFragment pageFragment = this.owner;
        // Fails fast if the owner is null. The room id is then read from its delegate as a Number
        // and passed to loadGuardian between two literal 1 arguments.
        Intrinsics.checkNotNullParameter(pageFragment, "this$0");
        ((RankViewModel) pageFragment.rankViewModel$delegate.getValue()).loadGuardian(1, ((Number) pageFragment.roomId$delegate.getValue()).intValue(), 1);
    }
}
