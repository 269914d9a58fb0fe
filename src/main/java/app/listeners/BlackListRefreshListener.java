/*
 * Pull-to-refresh listener for the black list that resets BlackListActivity to page 1, marks the
 * adapter's load-more module complete to clear any pending load-more state, and then reloads.
 * Pages count from 1, and the load-more listener increments from there.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.mine.ui.settings.BlackListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BlackListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BlackListActivity activity;

    public BlackListRefreshListener(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override
    public final void onRefresh() {
        int defaultFlag = BlackListActivity.DEFAULT_FLAG;
        BlackListActivity blackListActivity = this.activity;
        Intrinsics.checkNotNullParameter(blackListActivity, "this$0");
        blackListActivity.pageIndex = 1;
        blackListActivity.adapter.getLoadMoreModule().loadMoreComplete();
        blackListActivity.loadData();
    }
}
