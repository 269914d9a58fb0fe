/*
 * Holds typed references to the five views of the gift page layout, so callers skip repeated
 * lookups. inflate builds the view tree without attaching it and adds it to the parent itself only
 * when asked. It then hands the root to bind, which casts the root and looks up the four child
 * views by id. getRoot returns that same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

import cn.tjldxq.tuyin.R;

/**
 * Views of the layout mine_fragment_my_gift (the backpack's gift page): the box-config strip above,
 * and the gift grid inside a swipe-refresh layout inside a state layout.
 */
public final class MineFragmentMyGiftBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView rvConfigBox;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private MineFragmentMyGiftBinding(LinearLayout rootView, RecyclerView recyclerView, RecyclerView rvConfigBox,
            StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvConfigBox = rvConfigBox;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MineFragmentMyGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MineFragmentMyGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which bind must cast to LinearLayout, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.mine_fragment_my_gift, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of an inflated mine_fragment_my_gift layout. */
    public static MineFragmentMyGiftBinding bind(View rootView) {
        // findViewById returns null for an id absent from the layout, so a field can be null
        // without any error here; a root that is not a LinearLayout fails the cast with
        // ClassCastException.
        return new MineFragmentMyGiftBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recyclerView),
                (RecyclerView) rootView.findViewById(R.id.rvConfigBox),
                (StateLayout) rootView.findViewById(R.id.stateLayout),
                (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout));
    }
}
