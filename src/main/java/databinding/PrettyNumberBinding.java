package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;

import cn.tjldxq.tuyin.R;

/**
 * Views of a pretty-number page (the shop's grid of numbers, or the user's own numbers): the grid
 * inside a state layout under pull-to-refresh, which is the root (layout mine_fragment_decoration).
 * The pull-to-refresh is bound under both names the screens use, swipeRefresh and refreshLayout.
 */
public final class PrettyNumberBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout refreshLayout;
    public final StateLayout stateLayout;
    public final RecyclerView recyclerView;

    public PrettyNumberBinding(SwipeRefreshLayout rootView, StateLayout stateLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.swipeRefresh = rootView;
        this.refreshLayout = rootView;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static PrettyNumberBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mine_fragment_decoration, null, false));
    }

    /** Finds the views in root; a missing one throws, naming its id. */
    public static PrettyNumberBinding bind(View root) {
        int[] ids = {R.id.stateLayout, R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new PrettyNumberBinding((SwipeRefreshLayout) root, (StateLayout) views[0], (RecyclerView) views[1]);
    }
}
