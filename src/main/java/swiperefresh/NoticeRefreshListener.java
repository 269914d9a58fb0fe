package swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

/**
 * Pull-to-refresh of the notice screen: back to the first page, fetched again.
 */
public final class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NoticeMessageActivity activity;

    public NoticeRefreshListener(NoticeMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNumber = 1;
        activity.refreshData();
    }
}
