package app.decoration;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more of the decoration shop grid: advances one page and requests it.
 */
public final class GoodsLoadMoreListener implements OnLoadMoreListener {
    public final GoodsListFragment fragment;

    public GoodsLoadMoreListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The page is advanced first, since requestDecorations sends the current page.
        fragment.page++;
        fragment.requestDecorations();
    }
}
