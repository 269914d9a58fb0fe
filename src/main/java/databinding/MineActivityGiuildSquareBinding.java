/*
 * Carries seven views of a list screen in final fields filled once by the constructor: a
 * CoordinatorLayout root, a Toolbar, a StateLayout, a RecyclerView, two ImageViews and a TextView.
 * The root comes back from getRoot for use as the content view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/**
 * Views of the layout mine_activity_giuild_square, built by GuildSqaureActivity.createBinding.
 */
public final class MineActivityGiuildSquareBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageView applyGuild;
    public final RecyclerView recyclerView;
    public final TextView roleImage;
    public final ImageView search;
    public final StateLayout stateLayout;
    public final Toolbar toolbar;

    /**
     * Stores each argument as is, with no null checks, so whoever builds the binding must pass
     * views already found in the inflated tree.
     */
    public MineActivityGiuildSquareBinding(CoordinatorLayout rootView, ImageView applyGuild, RecyclerView recyclerView, TextView roleImage,
            ImageView search, StateLayout stateLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.applyGuild = applyGuild;
        this.recyclerView = recyclerView;
        this.roleImage = roleImage;
        this.search = search;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
