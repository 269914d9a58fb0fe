package app.decoration;

import app.util.collections.KotlinIntrinsics;

import listeners.RetryListener;

public final class PageIncrementListener implements RetryListener {
    public final GoodsListFragment fragment;

    public PageIncrementListener(GoodsListFragment goodsListFragment) {
        this.fragment = goodsListFragment;
    }

    @Override
    public final void onLoadMore() {
        GoodsListFragment goodsListFragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(goodsListFragment, "this$0");
        goodsListFragment.page++;
        goodsListFragment.loadData();
    }
}
