/*
 * Restarts the GoodsListFragment listing from page 1 when the user pulls to refresh.
 */
package app.decoration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BackpackRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GoodsListFragment fragment;

    public BackpackRefreshListener(GoodsListFragment goodsListFragment) {
        this.fragment = goodsListFragment;
    }

    @Override
    public final void onRefresh() {
        GoodsListFragment goodsListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(goodsListFragment, "this$0");
        // The page is reset before loadData so the request fetches the first page.
        // loadMoreComplete ends any pending load-more state so paging can resume.
        goodsListFragment.page = 1;
        goodsListFragment.adapter.getLoadMoreModule().loadMoreComplete();
        goodsListFragment.loadData();
    }
}
