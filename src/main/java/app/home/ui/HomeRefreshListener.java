/*
 * Handles the adapter's load-more event by launching the recommend-list load on the fragment's
 * HomeViewModel. Unlike the pull-to-refresh path, it neither resets page nor clears addedRoomIds,
 * so the view model keeps whatever page value it already holds.
 */
package app.home.ui;

import com.star.cosmo.home.ui.HomeViewModel;

import coroutine.CoroutineLauncher;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshListener implements OnLoadMoreListener {
    public final HomeFragment4 fragment;

    public HomeRefreshListener(HomeFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        int zero = HomeFragment4.ZERO;
        HomeFragment4 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeViewModel homeViewModel = fragment.getViewModel();
        homeViewModel.getClass();
        CoroutineLauncher.launch(homeViewModel, new LoadRecommendListSuspend(homeViewModel, null));
    }
}
