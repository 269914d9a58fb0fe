/*
 * Handles pull-to-refresh in RelationshipFragment: it resets the shared page to 1 and reloads,
 * keeping load more off until the result arrives.
 */
package app.relationship;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RelationshipFragment owner;

    public RefreshListener(RelationshipFragment relationshipFragment) {
        this.owner = relationshipFragment;
    }

    @Override
    public final void onRefresh() {
        int i = RelationshipFragment.ZERO_VALUE;
        RelationshipFragment relationshipFragment = this.owner;
        Intrinsics.checkNotNullParameter(relationshipFragment, "this$0");
        BaseQuickAdapter attentionAdapter = relationshipFragment.adapter;
        // Disabling first keeps a scroll from requesting page 2 during the refresh;
        // AttentionListObserver turns it back on.
        attentionAdapter.getLoadMoreModule().setEnableLoadMore(false);
        relationshipFragment.page = 1;
        // Ends any load-more in progress, since the page it asked for is abandoned by the reset.
        attentionAdapter.getLoadMoreModule().loadMoreComplete();
        relationshipFragment.loadList();
    }
}
