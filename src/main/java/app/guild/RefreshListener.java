package app.guild;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more of a guild's join-request list: advances the page and reloads.
 */
public final class RefreshListener implements OnLoadMoreListener {
    public final ApplyGuildFragment fragment;

    public RefreshListener(ApplyGuildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadData4();
    }
}
