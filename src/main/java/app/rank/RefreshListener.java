/*
 * Handles the swipe-to-refresh gesture for LoveRankFragment by asking its rank view model to
 * reload achievements for the fragment's current rankType.
 */
package app.rank;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.room.rank.LoveRankFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LoveRankFragment fragment;

    @Override
    public final void onRefresh() {
        // rankType is read when the refresh happens, so the reload uses whichever value was stored
        // last.
        LoveRankFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getRankViewModel().loadAchievement(fragment.rankType);
    }

    public RefreshListener(LoveRankFragment fragment) {
        this.fragment = fragment;
    }
}
