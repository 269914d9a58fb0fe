/*
 * Load-more handler for RankOnlineFragment. It requests the fragment's current page of online
 * users, with 0 as the last argument, and does not change page itself.
 */
package app.room.rank;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.room.ui.rank.RankViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RankRetryListener implements OnLoadMoreListener {
    public final RankOnlineFragment fragment;

    public RankRetryListener(RankOnlineFragment rankOnlineFragment) {
        this.fragment = rankOnlineFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        int i = RankOnlineFragment.DEFAULT_OFFSET;
        RankOnlineFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((RankViewModel) this$0.viewModelDelegate.getValue()).loadOnlineUsers(((Number) this$0.roomId.getValue()).intValue(), this$0.page, 0);
    }
}
