/*
 * Restarts the fans list from page 1 when the user swipes to refresh.
 */
package app.relationship;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final FansListFragment fragment;

    public SwipeRefreshHandler(FansListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Load more is switched off and any running load is finished first, so the footer cannot
        // advance page while page 1 reloads; FansObserver switches it back on.
        this.fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
        // Must come before loadFans, which reads page when it builds the request.
        this.fragment.page = 1;
        this.fragment.adapter.getLoadMoreModule().loadMoreComplete();
        this.fragment.loadFans();
    }
}
