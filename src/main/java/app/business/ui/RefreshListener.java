package app.business.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.business.ui.BusinessViewModel;

import app.business.base.LoadGoodsCoroutine;
import app.coroutine.CoroutineLauncher;

/**
 * A pull-to-refresh starts again from page 1.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PrettyNumberFragment fragment;

    public RefreshListener(PrettyNumberFragment prettyNumberFragment) {
        this.fragment = prettyNumberFragment;
    }

    @Override
    public final void onRefresh() {
        int defaultValue = PrettyNumberFragment.DEFAULT_VALUE;
        PrettyNumberFragment fragment = this.fragment;
        // Must be reset before the request so that later load-mores continue from page 2.
        fragment.page = 1;
        h6.j_2 adapter = fragment.adapter;
        if (adapter == null) {
            hm.l_2.m("adapter");
            throw null;
        }
        // Load-more state is reset before the fetch, so paging can resume after an earlier
        // end-of-data.
        adapter.getLoadMoreModule().g();
        BusinessViewModel viewModel = (BusinessViewModel) fragment.viewModel$delegate.getValue();
        int type = fragment.type;
        int page = fragment.page;
        CoroutineLauncher.launch(viewModel, new LoadGoodsCoroutine(viewModel, page, type, null));
    }
}
