/*
 * Inflates a profile page with a CoordinatorLayout root and collects twenty-two of its views plus
 * a nested binding for an included badge. inflate reads the layout with no parent and binds the
 * included livePanel first through PersonalHomeLivePanelBinding.bind. It then looks up the
 * remaining ids one by one, keeping the current id in a local so that any failure can name it.
 * Only when every lookup succeeds does it build the binding, whose getRoot returns the
 * CoordinatorLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import cn.tjldxq.tuyin.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.youth.banner.Banner;

/**
 * Views of a user's profile page (main_personal_home_page): the collapsing header with the album
 * banner, the live-room badge and the user's avatar, name, labels and number; the two tabs; and the
 * bottom bar with chat and follow (hidden on the own profile). livePanel is the included badge.
 */
public final class PersonalHomePageBinding implements ViewBinding {
    /**
     * This is the root to pass to setContentView or a container; the caller attaches it, because
     * inflate gives it no parent.
     */
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final XCollapsingToolbarLayout collapsingToolbarLayout;
    public final AppBarLayout appBarLayout;
    public final StateLayout stateLayout;
    public final Banner album;
    /**
     * Typed as plain View, so callers get only View methods such as visibility and layout params.
     */
    public final View headerView;
    public final FrameLayout liveImagePanel;
    public final FrameLayout liveImage;
    public final LinearLayout userInfoPanel;
    public final AvatarPanel userAvatar;
    /**
     * Also a plain View; only View-level methods apply.
     */
    public final View isOnline;
    public final TextView nickTitle;
    public final GenderLevelLabel glLabel;
    public final PrettyNumLabel pnl;
    public final ImageView ivCopy;
    public final ImageView more;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout bottomPanel;
    public final TextView chat;
    public final LinearLayout attention;
    public final TextView attentionBtn;
    /**
     * Not a view but the nested binding of the included badge; its root is the view found under
     * the livePanel id, and its own fields give the avatar and the wave.
     */
    public final PersonalHomeLivePanelBinding livePanel;

    /**
     * Takes twenty-four arguments by position, many sharing a type (FrameLayout, LinearLayout,
     * TextView, ImageView, View). A swapped pair of the same type still compiles, so keep the
     * order identical to the field list and to the call at the end of inflate.
     */
    public PersonalHomePageBinding(CoordinatorLayout rootView, Toolbar toolbar, XCollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout appBarLayout, StateLayout stateLayout, Banner album, View headerView, FrameLayout liveImagePanel, FrameLayout liveImage, LinearLayout userInfoPanel, AvatarPanel userAvatar, View isOnline, TextView nickTitle, GenderLevelLabel glLabel, PrettyNumLabel pnl, ImageView ivCopy, ImageView more, TabLayout tabLayout, ViewPager2 viewPager, LinearLayout bottomPanel, TextView chat, LinearLayout attention, TextView attentionBtn, PersonalHomeLivePanelBinding livePanel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.appBarLayout = appBarLayout;
        this.stateLayout = stateLayout;
        this.album = album;
        this.headerView = headerView;
        this.liveImagePanel = liveImagePanel;
        this.liveImage = liveImage;
        this.userInfoPanel = userInfoPanel;
        this.userAvatar = userAvatar;
        this.isOnline = isOnline;
        this.nickTitle = nickTitle;
        this.glLabel = glLabel;
        this.pnl = pnl;
        this.ivCopy = ivCopy;
        this.more = more;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.bottomPanel = bottomPanel;
        this.chat = chat;
        this.attention = attention;
        this.attentionBtn = attentionBtn;
        this.livePanel = livePanel;
    }

    /**
     * inflate is the only factory in this class; it both inflates and binds, so a view obtained
     * elsewhere cannot be wrapped by it.
     */
    public static PersonalHomePageBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root until it is
        // attached.
        View rootView = inflater.inflate(R.layout.main_personal_home_page, null, false);
        // id starts at livePanel so that, if this first lookup fails, the throw after the if block
        // reports livePanel.
        int id = R.id.livePanel;
        // findChildViewById searches the root's descendants, not the root itself.
        View livePanelView = ViewBindings.findChildViewById(rootView, id);
        if (livePanelView != null) {
            // The badge is bound before any other lookup; if its avatar or wave is absent, that
            // bind throws its own exception and the page's ids are never checked.
            PersonalHomeLivePanelBinding livePanel = PersonalHomeLivePanelBinding.bind(livePanelView);
            // id follows the lookups, so the error names the first view missing from the layout.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                throw missing(rootView, id);
            }
            id = R.id.collapsingToolbarLayout;
            XCollapsingToolbarLayout collapsingToolbarLayout = (XCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                throw missing(rootView, id);
            }
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                throw missing(rootView, id);
            }
            // Example: for a layout lacking stateLayout, id holds R.id.stateLayout at the throw,
            // so the message gives that resource name rather than an earlier one.
            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                throw missing(rootView, id);
            }
            id = R.id.album;
            Banner album = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (album == null) {
                throw missing(rootView, id);
            }
            id = R.id.headerView;
            View headerView = (View) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                throw missing(rootView, id);
            }
            id = R.id.liveImagePanel;
            FrameLayout liveImagePanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveImagePanel == null) {
                throw missing(rootView, id);
            }
            id = R.id.liveImage;
            FrameLayout liveImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveImage == null) {
                throw missing(rootView, id);
            }
            id = R.id.userInfoPanel;
            LinearLayout userInfoPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoPanel == null) {
                throw missing(rootView, id);
            }
            id = R.id.userAvatar;
            AvatarPanel userAvatar = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                throw missing(rootView, id);
            }
            id = R.id.isOnline;
            View isOnline = (View) ViewBindings.findChildViewById(rootView, id);
            if (isOnline == null) {
                throw missing(rootView, id);
            }
            id = R.id.nickTitle;
            TextView nickTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickTitle == null) {
                throw missing(rootView, id);
            }
            id = R.id.glLabel;
            GenderLevelLabel glLabel = (GenderLevelLabel) ViewBindings.findChildViewById(rootView, id);
            if (glLabel == null) {
                throw missing(rootView, id);
            }
            id = R.id.pnl;
            PrettyNumLabel pnl = (PrettyNumLabel) ViewBindings.findChildViewById(rootView, id);
            if (pnl == null) {
                throw missing(rootView, id);
            }
            id = R.id.ivCopy;
            ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                throw missing(rootView, id);
            }
            id = R.id.more;
            ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                throw missing(rootView, id);
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                throw missing(rootView, id);
            }
            // This binding only collects viewPager and tabLayout; it does not connect them.
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                throw missing(rootView, id);
            }
            id = R.id.bottomPanel;
            LinearLayout bottomPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                throw missing(rootView, id);
            }
            id = R.id.chat;
            TextView chat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                throw missing(rootView, id);
            }
            id = R.id.attention;
            LinearLayout attention = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (attention == null) {
                throw missing(rootView, id);
            }
            // attentionBtn is the last lookup; passing it means all twenty-three ids, livePanel
            // included, were found.
            id = R.id.attentionBtn;
            TextView attentionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (attentionBtn == null) {
                throw missing(rootView, id);
            }
            // The root is cast to CoordinatorLayout, so a layout with a different root type fails
            // with ClassCastException even after every view was found. livePanel goes last,
            // matching the constructor.
            return new PersonalHomePageBinding((CoordinatorLayout) rootView, toolbar, collapsingToolbarLayout, appBarLayout, stateLayout, album, headerView, liveImagePanel, liveImage, userInfoPanel, userAvatar, isOnline, nickTitle, glLabel, pnl, ivCopy, more, tabLayout, viewPager, bottomPanel, chat, attention, attentionBtn, livePanel);
        }
        // Reached only when livePanelView is null; id still holds R.id.livePanel at this point,
        // because every later branch either returns or throws inside the if block.
        throw missing(rootView, id);
    }

    /**
     * Resolves the id to its resource name for the message; it creates the exception without
     * throwing it, so each check site ends in a throw statement.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the CoordinatorLayout root, not the nested badge root; reach the badge through
     * livePanel.getRoot().
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
