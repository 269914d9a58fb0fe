package listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.guild.GuildFeedbackFragment;

/**
 * Pull-to-refresh of a guild's feedback list: back to page 1, with the load-more state cleared so
 * paging can resume after an earlier end.
 */
public final class FeedbackRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GuildFeedbackFragment fragment;

    public FeedbackRefreshListener(GuildFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.adapter.getLoadMoreModule().loadMoreComplete();
        fragment.loadPage();
    }
}
