/*
 * Advances page before calling loadData2, so the request asks for the next page and the observer
 * appends its rows instead of replacing the list.
 */
package app.business.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class PrettyNumberLoadMoreListener implements OnLoadMoreListener {
    public final BasePrettyNumberFragment fragment;

    public PrettyNumberLoadMoreListener(BasePrettyNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        BasePrettyNumberFragment fragment = this.fragment;
        fragment.page++;
        fragment.loadData2();
    }
}
