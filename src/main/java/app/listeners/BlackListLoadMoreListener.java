/*
 * Load-more listener for the black list that advances BlackListActivity's page counter by one and
 * then asks the activity to load data. The counter is bumped before loadData is called, so after
 * page 1 the next load runs with pageIndex 2.
 */
package app.listeners;

import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class BlackListLoadMoreListener implements OnLoadMoreListener {

    public final BlackListActivity activity;

    public BlackListLoadMoreListener(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override
    public final void onLoadMore() {
        int defaultFlag = BlackListActivity.DEFAULT_FLAG;
        BlackListActivity blackListActivity = this.activity;
        Intrinsics.checkNotNullParameter(blackListActivity, "this$0");
        blackListActivity.pageIndex++;
        blackListActivity.loadData();
    }
}
