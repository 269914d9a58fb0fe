package app.room.rank;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** Loads the next page of online users (the fragment's page was already moved on). */
public final class OnlineLoadMoreListener implements OnLoadMoreListener {
    public final RankOnlineFragment fragment;

    public OnlineLoadMoreListener(RankOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadData();
    }
}
