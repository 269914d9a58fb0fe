/*
 * Holds the views of one inflated screen as final fields, set once by the constructor and never
 * changed. Whoever constructs it supplies each view already found. getRoot hands back the
 * scrolling root so the caller can attach it. The binding keeps no other state and looks nothing
 * up itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.ImpactTextView;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.common.view.SettingLayoutV2;
import com.star.cosmo.common.view.svga.AvatarPanel;

/**
 * Views of the layout mine_fragment, built by MineFragment.createBinding.
 */
public final class MineFragmentBinding implements ViewBinding {
    /**
     * The outer scroll container, and the view getRoot returns.
     */
    public final NestedScrollView rootView;
    /**
     * Typed FrameLayout; it is a different view from the AvatarPanel held in userAvatar.
     */
    public final FrameLayout avatarPanel;
    public final LinearLayout contact;
    public final LinearLayout fans;
    public final LinearLayout follow;
    public final ImageView ivEdit;
    public final ImageView ivMyWallet;
    public final LinearLayout llMineCreateRoom;
    public final LinearLayout llMineDecorateStore;
    public final LinearLayout llMineGoodNumStore;
    public final LinearLayout llMineMyPackage;
    public final SettingLayoutV2 mySettingPanel;
    public final FrameLayout noblePanel;
    public final PrettyNumLabel pnl;
    /**
     * The four count fields are ImpactTextView, while tvCopy, tvName and tvRoom are plain
     * TextView.
     */
    public final ImpactTextView tvAttentionCount;
    public final TextView tvCopy;
    public final ImpactTextView tvFansCount;
    public final ImpactTextView tvFriendCount;
    public final ImpactTextView tvGuestCount;
    public final TextView tvName;
    public final TextView tvRoom;
    /**
     * An ImageView despite its tv prefix, so it takes an image, not text.
     */
    public final ImageView tvSex;
    public final AvatarPanel userAvatar;
    public final LinearLayout visitor;

    /**
     * Views are passed by position and none is checked for null. Neighbours of the same type, such
     * as contact, fans and follow, can be swapped without a compile error, so the argument order
     * must match the field list.
     */
    public MineFragmentBinding(NestedScrollView rootView, FrameLayout avatarPanel, LinearLayout contact, LinearLayout fans, LinearLayout follow, ImageView ivEdit, ImageView ivMyWallet, LinearLayout llMineCreateRoom, LinearLayout llMineDecorateStore, LinearLayout llMineGoodNumStore, LinearLayout llMineMyPackage, SettingLayoutV2 mySettingPanel, FrameLayout noblePanel, PrettyNumLabel pnl, ImpactTextView tvAttentionCount, TextView tvCopy, ImpactTextView tvFansCount, ImpactTextView tvFriendCount, ImpactTextView tvGuestCount, TextView tvName, TextView tvRoom, ImageView tvSex, AvatarPanel userAvatar, LinearLayout visitor) {
        this.rootView = rootView;
        this.avatarPanel = avatarPanel;
        this.contact = contact;
        this.fans = fans;
        this.follow = follow;
        this.ivEdit = ivEdit;
        this.ivMyWallet = ivMyWallet;
        this.llMineCreateRoom = llMineCreateRoom;
        this.llMineDecorateStore = llMineDecorateStore;
        this.llMineGoodNumStore = llMineGoodNumStore;
        this.llMineMyPackage = llMineMyPackage;
        this.mySettingPanel = mySettingPanel;
        this.noblePanel = noblePanel;
        this.pnl = pnl;
        this.tvAttentionCount = tvAttentionCount;
        this.tvCopy = tvCopy;
        this.tvFansCount = tvFansCount;
        this.tvFriendCount = tvFriendCount;
        this.tvGuestCount = tvGuestCount;
        this.tvName = tvName;
        this.tvRoom = tvRoom;
        this.tvSex = tvSex;
        this.userAvatar = userAvatar;
        this.visitor = visitor;
    }

    @Override
    public NestedScrollView getRoot() {
        // Returns the same instance on every call.
        return rootView;
    }
}
