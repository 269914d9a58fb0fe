package callback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.room.rank.BanRankFragment;

/**
 * Load-more of the room's kick-out (ban) list: kind 1 loads the fragment's next page (the page
 * number was already moved on when the previous page arrived).
 */
public final class LoadMoreCallback implements OnLoadMoreListener {
    public final BanRankFragment fragment;
    public final int kind;

    public LoadMoreCallback(BanRankFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        if (kind == 1) {
            fragment.loadData();
        }
    }
}
