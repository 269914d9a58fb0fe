/*
 * Holds a ranking page's frame root, a nested binding for the list header, the list and its
 * refresh container; the constructor only stores them. The header is kept as a MessageTextBinding
 * rather than a view, so callers reach the header's own views through it.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of room_fragment_global_love_page: the list header, the ranking list and its
 * pull-to-refresh container.
 */
public final class FragmentGlobalLovePageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MessageTextBinding headView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentGlobalLovePageBinding(FrameLayout rootView, MessageTextBinding headView, RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.headView = headView;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Returns the outer frame, not the root of the header binding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
