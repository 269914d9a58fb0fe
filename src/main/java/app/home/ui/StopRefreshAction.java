/*
 * Stops the pull-to-refresh spinner of a RefreshListFragment. When invoked, it reads the
 * fragment's binding as a RefreshBinding and turns refreshing off if it is on.
 */
package app.home.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseFragment;
import app.binding.RefreshBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopRefreshAction extends Lambda implements Function0 {
    public final RefreshListFragment fragment;

    public StopRefreshAction(RefreshListFragment refreshListFragment) {
        super(0);
        this.fragment = refreshListFragment;
    }

    @Override
    public final Object invoke() {
        int i = RefreshListFragment.INITIAL_TAB_INDEX;
        BaseFragment baseFragment = this.fragment;
        ViewBinding binding = baseFragment.mBinding;
        // Throws if the binding is null, so this must only run while the fragment holds its view
        // binding.
        Intrinsics.checkNotNull(binding);
        SwipeRefreshLayout refreshLayout = ((RefreshBinding) binding).refreshLayout;
        // setRefreshing(false) is called only while a refresh is showing. The method then returns
        // Unit because Function0 must return a value.
        if (refreshLayout.isRefreshing()) {
            ViewBinding binding2 = baseFragment.mBinding;
            Intrinsics.checkNotNull(binding2);
            ((RefreshBinding) binding2).refreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
