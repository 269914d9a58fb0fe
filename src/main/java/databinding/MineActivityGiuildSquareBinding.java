package databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout mine_activity_giuild_square, built by GuildSqaureActivity.createBinding.
 */
public final class MineActivityGiuildSquareBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final View applyGuild;
    public final View recyclerView;
    public final View roleImage;
    public final View search;
    public final View stateLayout;
    public final View toolbar;

    public MineActivityGiuildSquareBinding(CoordinatorLayout rootView, View applyGuild, View recyclerView, View roleImage, View search, View stateLayout, View toolbar) {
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
