package app.relationship;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.collections.l_2;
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
        l_2.f(relationshipFragment, "this$0");
        BaseQuickAdapter attentionAdapter = relationshipFragment.adapter;
        attentionAdapter.getLoadMoreModule().k(false);
        // Resetting to page 1 makes the observer clear the list on the next result.
        relationshipFragment.page = 1;
        attentionAdapter.getLoadMoreModule().g();
        relationshipFragment.loadList();
    }
}
