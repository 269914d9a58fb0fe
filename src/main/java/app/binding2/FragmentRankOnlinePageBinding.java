package app.binding2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of room_fragment_rank_online_page: the online users of a room, with their count;
 * the root is the refresh layout.
 */
public final class FragmentRankOnlinePageBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvOnlineCount;

    public FragmentRankOnlinePageBinding(SwipeRefreshLayout rootView, RecyclerView rvList, SwipeRefreshLayout refreshLayout, TextView tvOnlineCount) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.tvOnlineCount = tvOnlineCount;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
