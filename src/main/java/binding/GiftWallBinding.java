/*
 * Holds the gift wall screen's views, each handed in already found. Four of them (toolbar, base
 * info panel, more button and count text) go up to the parent binding. The toolbar gets no field
 * here and reaches only the parent's constructor, and the remaining views are kept only in this
 * class's fields.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.common.view.svga.AvatarPanel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.binding.ActivityGiftWallBinding;

/**
 * View binding of the gift wall screen (main_activity_gift_wall): the collapsing header with the
 * user's avatar, name, ID and lit-gift count, the toolbar, the page titles and the gift pages; the
 * root is the frame. The header fades as the bar collapses, and the count is the "binNumber" text.
 */
public final class GiftWallBinding extends ActivityGiftWallBinding {
    /**
     * The frame that getRoot returns; it is not passed to the parent.
     */
    public final FrameLayout rootView;
    public final AppBarLayout appBarLayout;
    public final AvatarPanel avatarPan;
    public final ConstraintLayout baseInfoPanel;
    public final TextView binNumber;
    public final XCollapsingToolbarLayout collapsingToolbarLayout;
    public final TextView idTv;
    public final MagicIndicator magicIndicator;
    public final ImageView more;
    public final TextView nickTitle;
    public final StateLayout stateLayout;
    public final LinearLayoutCompat userInfoPanel;
    public final ViewPager2 viewPager;

    /**
     * Stores each reference as given, and none is checked for null.
     */
    public GiftWallBinding(FrameLayout rootView, AppBarLayout appBarLayout, AvatarPanel avatarPan, ConstraintLayout baseInfoPanel,
                           TextView binNumber, XCollapsingToolbarLayout collapsingToolbarLayout, TextView idTv,
                           MagicIndicator magicIndicator, ImageView more, TextView nickTitle, StateLayout stateLayout,
                           Toolbar toolbar, LinearLayoutCompat userInfoPanel, ViewPager2 viewPager) {
        // The parent receives baseInfoPanel, more and binNumber as well, so these three can be
        // reached both through the parent and through the fields below, as the same references.
        super(toolbar, baseInfoPanel, more, binNumber);
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.avatarPan = avatarPan;
        this.baseInfoPanel = baseInfoPanel;
        this.binNumber = binNumber;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.idTv = idTv;
        this.magicIndicator = magicIndicator;
        this.more = more;
        this.nickTitle = nickTitle;
        this.stateLayout = stateLayout;
        this.userInfoPanel = userInfoPanel;
        this.viewPager = viewPager;
    }

    /**
     * Returns the frame as a plain View, without checking it for null.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
