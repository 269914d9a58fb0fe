/*
 * Restarts the goods list on pull-to-refresh: pageIndex returns to 1 and the load-more state is
 * reset before loadGoods, so GoodsListCallback replaces the list instead of appending to it.
 */
package app.decoration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DecorationGoodsFragment fragment;

    public RefreshListener(DecorationGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        DecorationGoodsFragment fragment = this.fragment;
        fragment.pageIndex = 1;
        fragment.adapter.getLoadMoreModule().loadMoreComplete();
        fragment.loadGoods();
    }
}
