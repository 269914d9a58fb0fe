/*
 * Requests the next page when the adapter reaches the end of the list; pageIndex is raised before
 * loadGoods so the request carries the new page, for example 1 becomes 2.
 */
package app.decoration;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final DecorationGoodsFragment fragment;

    public LoadMoreListener(DecorationGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        DecorationGoodsFragment fragment = this.fragment;
        fragment.pageIndex++;
        fragment.loadGoods();
    }
}
