/*
 * Holds the views of the refresh_list layout: a FrameLayout root with a RecyclerView, a state
 * layout and a swipe-to-refresh container. inflate creates the root without a parent and then
 * finds each child by id. The root must be a FrameLayout or the cast fails, and no lookup is
 * checked, so a missing id leaves that field null.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

public final class RefreshListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView list;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(FrameLayout frameLayout, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = frameLayout;
        this.list = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = swipeRefreshLayout;
    }

    /** Inflates refresh_list (list, state layout and pull-to-refresh) with no parent. */
    public static RefreshListBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, the layout params of the root in XML are not applied, and the caller
        // must add the root to a container itself.
        FrameLayout root = (FrameLayout) inflater.inflate(cn.tjldxq.tuyin.R.layout.refresh_list, null, false);
        return new RefreshListBinding(root, root.findViewById(cn.tjldxq.tuyin.R.id.list),
                root.findViewById(cn.tjldxq.tuyin.R.id.stateLayout), root.findViewById(cn.tjldxq.tuyin.R.id.refreshLayout));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
