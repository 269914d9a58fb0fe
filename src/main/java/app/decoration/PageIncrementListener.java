/*
 * Load-more handler for GoodsListFragment. BackpackRefreshListener pairs with it by resetting the
 * page to 1.
 */
package app.decoration;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class PageIncrementListener implements OnLoadMoreListener {
    public final GoodsListFragment fragment;

    public PageIncrementListener(GoodsListFragment goodsListFragment) {
        this.fragment = goodsListFragment;
    }

    @Override
    public final void onLoadMore() {
        GoodsListFragment goodsListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(goodsListFragment, "this$0");
        // The page is incremented first, so loadData fetches the next page: 1 becomes 2, then 3 on
        // later calls.
        goodsListFragment.page++;
        goodsListFragment.loadData();
    }
}
