/*
 * Pull-to-refresh handler for MyGiftFragment that restarts its gift list from page 1.
 */
package app.decoration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DecorationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyGiftFragment fragment;

    public DecorationRefreshListener(MyGiftFragment myGiftFragment) {
        this.fragment = myGiftFragment;
    }

    @Override
    public final void onRefresh() {
        MyGiftFragment myGiftFragment = this.fragment;
        Intrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        myGiftFragment.page = 1;
        // The load-more module is reset before the reload, so paging state from earlier pages does
        // not carry over to the refreshed list.
        myGiftFragment.giftAdapter.getLoadMoreModule().reset$com_github_CymChad_brvah();
        myGiftFragment.loadData();
    }
}
