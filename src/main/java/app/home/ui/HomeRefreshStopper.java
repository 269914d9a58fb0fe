/*
 * Callback that stops the home screen's pull-to-refresh spinner if it is running, and returns
 * Unit.
 */
package app.home.ui;

import app.base3.BaseFragment;
import databinding.HomeFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeRefreshStopper extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment homeFragment;

    public HomeRefreshStopper(HomeFragment homeFragment) {
        super(0);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Unit invoke() {
        int tabIndex = HomeFragment.TAB_INDEX;
        BaseFragment fragment = this.homeFragment;
        // The binding is read through app.base3.BaseFragment and must be non-null, or this throws
        // NullPointerException.
        if (((HomeFragmentBinding) fragment.binding).refreshLayout.isRefreshing()) {
            ((HomeFragmentBinding) fragment.binding).refreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
