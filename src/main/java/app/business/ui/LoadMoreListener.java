/*
 * Loads the next page of goods for a PrettyNumberFragment when the list reaches its end. It
 * advances the fragment's shared page counter and then starts a goods-loading coroutine on the
 * fragment's BusinessViewModel with that page and the fragment's category id.
 */
package app.business.ui;

import com.star.cosmo.business.ui.BusinessViewModel;

import app.business.base.LoadGoodsCoroutine;
import coroutine.CoroutineLauncher;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final PrettyNumberFragment fragment;

    public LoadMoreListener(PrettyNumberFragment prettyNumberFragment) {
        this.fragment = prettyNumberFragment;
    }

    @Override
    public final void onLoadMore() {
        int defaultValue = PrettyNumberFragment.DEFAULT_VALUE;
        PrettyNumberFragment fragment = this.fragment;
        // Incremented before it is read, so from page 1 the request asks for page 2.
        // RefreshListener resets the same counter to 1.
        fragment.page++;
        BusinessViewModel viewModel = (BusinessViewModel) fragment.viewModel.getValue();
        int type = fragment.categoryId;
        int page = fragment.page;
        CoroutineLauncher.launch(viewModel, new LoadGoodsCoroutine(viewModel, page, type, null));
    }
}
