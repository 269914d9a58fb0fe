/*
 * Handles load-more requests from the PartyListFragment adapter by running the same load as
 * PartyListFragment.loadData. It reads the fragment's view model, categoryId and serviceType, then
 * launches LoadDataBlock through CoroutineLauncher.
 */
package app.home.ui;

import coroutine.CoroutineLauncher;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.home.ui.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadListener implements OnLoadMoreListener {
    public final PartyListFragment fragment;

    public ReloadListener(PartyListFragment partyListFragment) {
        this.fragment = partyListFragment;
    }

    @Override
    public final void onLoadMore() {
        PartyListFragment partyListFragment = this.fragment;
        int i = PartyListFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(partyListFragment, "this$0");
        HomeViewModel homeViewModel = partyListFragment.getViewModel();
        int intValue = ((Number) partyListFragment.categoryId.getValue()).intValue();
        int intValue2 = ((Number) partyListFragment.serviceType.getValue()).intValue();
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        Intrinsics.checkNotNullParameter(noOpAction, "callback");
        // The arguments match loadData exactly, with serviceType before categoryId; nothing
        // page-specific is passed from here.
        CoroutineLauncher.launch(homeViewModel, new LoadDataBlock(homeViewModel, intValue2, intValue, noOpAction, null));
    }
}
