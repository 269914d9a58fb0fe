package app.decoration;

import kotlin.jvm.internal.Intrinsics;

import listeners.RetryListener;

public final class PageIncrementListener implements RetryListener {
    public final GoodsListFragment fragment;

    public PageIncrementListener(GoodsListFragment goodsListFragment) {
        this.fragment = goodsListFragment;
    }

    @Override
    public final void onLoadMore() {
        GoodsListFragment goodsListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(goodsListFragment, "this$0");
        goodsListFragment.page++;
        goodsListFragment.loadData();
    }
}
