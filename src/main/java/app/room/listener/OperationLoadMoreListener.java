package app.room.listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.room.rank.RankOperationFragment;

/**
 * Load-more of the room operation log: kind 1 loads the fragment's next page (the page number
 * was already moved on when the previous page arrived).
 */
public final class OperationLoadMoreListener implements OnLoadMoreListener {
    public final RankOperationFragment fragment;
    public final int kind;

    public OperationLoadMoreListener(RankOperationFragment fragment, int kind) {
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
