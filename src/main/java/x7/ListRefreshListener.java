package x7;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.relationship.RelationshipListFragment;

/**
 * Pull-to-refresh for a visitor page: load-more is paused and page 1 is requested again, so the
 * result replaces the list.
 */
public final class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RelationshipListFragment fragment;

    public ListRefreshListener(RelationshipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getAdapter().getLoadMoreModule().setEnableLoadMore(false);
        fragment.pageIndex = 1;
        fragment.loadPage();
    }
}
