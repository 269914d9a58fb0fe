package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the gift wall screen that its gift pages and its scroll listener reach: the
 * toolbar, the header that fades while the bar collapses, the toolbar's action icon and the
 * "lit / total" count. The screen's full binding is {@code binding.GiftWallBinding}.
 */
public abstract class ActivityGiftWallBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final View headerView;
    public final ImageView actionIcon;
    public final TextView countText;

    protected ActivityGiftWallBinding(Toolbar toolbar, View headerView, ImageView actionIcon, TextView countText) {
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.actionIcon = actionIcon;
        this.countText = countText;
    }
}
