/*
 * Builds the guild data page. inflate creates the tree without a parent and hands it to bind,
 * which finds the state layout and the member list by id and throws, naming the first missing one.
 * bind then casts the root to the refresh layout, stored as both rootView and swipeRefreshLayout.
 */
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
 * Views of the guild data page (layout mine_fragment_decoration): the member list inside a state
 * layout under pull-to-refresh, which is the root.
 */
public final class GuildDataBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final StateLayout stateLayout;
    public final RecyclerView recyclerView;

    public GuildDataBinding(SwipeRefreshLayout rootView, StateLayout stateLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        // This aliases rootView, because the refresh layout is the root and there is no separate
        // refresh view to pass in.
        this.swipeRefreshLayout = rootView;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static GuildDataBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mine_fragment_decoration, null, false));
    }

    /** Finds the views in root; a missing one throws, naming its id. */
    public static GuildDataBinding bind(View root) {
        int[] ids = {R.id.stateLayout, R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Throwing at the first null leaves later ids unchecked. A layout missing both views
            // reports only stateLayout.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new GuildDataBinding((SwipeRefreshLayout) root, (StateLayout) views[0], (RecyclerView) views[1]);
    }
}
