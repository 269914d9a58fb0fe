package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the recommend page of the home tab (home_page_fragment): the room list inside
 * its pull-to-refresh layout; the root is the frame.
 */
public final class HomePageFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srLayout;

    public HomePageFragmentBinding(FrameLayout rootView, RecyclerView rvList, SwipeRefreshLayout srLayout) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srLayout = srLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
