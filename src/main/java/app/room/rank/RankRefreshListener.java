/*
 * Pull-to-refresh handler for BanRankFragment. It sets the fragment's page counter back to 1 and
 * requests that page again; the fragment clears the old rows only when the reply arrives.
 */
package app.room.rank;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BanRankFragment fragment;

    public RankRefreshListener(BanRankFragment banRankFragment) {
        this.fragment = banRankFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = BanRankFragment.DEFAULT_INDEX;
        BanRankFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Set before the request, because the request reads page.
        this$0.page = 1;
        this$0.getViewModel().loadOnlineUsers(this$0.getRoomId(), this$0.page, 2);
    }
}
