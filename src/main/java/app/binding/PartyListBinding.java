package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/**
 * View binding of a room category page (home_fragment_party_sub_page): the room grid inside the
 * state layout that is also the root.
 */
public final class PartyListBinding implements ViewBinding {
    public final StateLayout rootView;
    public final RecyclerView rvList;
    public final StateLayout stateLayout;

    public PartyListBinding(StateLayout rootView, RecyclerView rvList, StateLayout stateLayout) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.stateLayout = stateLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
