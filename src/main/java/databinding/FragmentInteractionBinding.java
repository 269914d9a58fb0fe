/*
 * Carries the frame root and the list, state and refresh views of the interaction message page,
 * all passed to the constructor. Nothing here finds or checks them, so they must come from one
 * inflated layout.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/**
 * Views of the layout message_fragment_interaction, built by InteractionFragment.createBinding.
 */
public final class FragmentInteractionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * No null checks are made, so a missing view shows up only when a caller first uses that
     * field.
     */
    public FragmentInteractionBinding(FrameLayout rootView, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
