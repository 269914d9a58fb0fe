/*
 * Loads the next page of the recommend list when the adapter asks for more.
 */
package app.square;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final RecommendFragment fragment;

    public LoadMoreListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public final void onLoadMore() {
        RecommendFragment recommendFragment = this.fragment;
        // Incremented first so loadData reads the new page number.
        recommendFragment.page++;
        recommendFragment.loadData();
    }
}
