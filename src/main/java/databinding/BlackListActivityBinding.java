/*
 * Holds the blacklist screen's toolbar and its list as final fields set once. The RecyclerView
 * sits inside a StateLayout under a SwipeRefreshLayout. The constructor takes views that were
 * already found and does no null check.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;

/**
 * Views of the layout mine_blacklist_activity, built by BlackListActivity.createBinding.
 */
public final class BlackListActivityBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    /**
     * The refresh layout, state layout and list are kept as three separate fields, so each can be
     * reached and driven on its own.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    public BlackListActivityBinding(LinearLayoutCompat rootView, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
