/*
 * Reloads the first page of goods when the user pulls to refresh a PrettyNumberFragment. It resets
 * the page counter shared with LoadMoreListener, marks any load-more in progress as finished, and
 * starts the same goods-loading coroutine with page 1 and the fragment's category id.
 */
package app.business.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.business.ui.BusinessViewModel;

import app.business.base.LoadGoodsCoroutine;
import coroutine.CoroutineLauncher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PrettyNumberFragment fragment;

    public RefreshListener(PrettyNumberFragment prettyNumberFragment) {
        this.fragment = prettyNumberFragment;
    }

    @Override
    public final void onRefresh() {
        int defaultValue = PrettyNumberFragment.DEFAULT_VALUE;
        PrettyNumberFragment fragment = this.fragment;
        // Resetting to 1 makes the next load-more request page 2.
        fragment.page = 1;
        BaseQuickAdapter adapter = fragment.adapter;
        // An adapter that was never assigned throws the uninitialized-property exception before
        // any request is made.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Marks the adapter's load-more as finished before the first page is fetched again.
        adapter.getLoadMoreModule().loadMoreComplete();
        BusinessViewModel viewModel = (BusinessViewModel) fragment.viewModel.getValue();
        int type = fragment.categoryId;
        int page = fragment.page;
        CoroutineLauncher.launch(viewModel, new LoadGoodsCoroutine(viewModel, page, type, null));
    }
}
