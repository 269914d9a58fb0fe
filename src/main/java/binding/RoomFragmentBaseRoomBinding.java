/*
 * Holds the views of the voice room screen. inflate creates the layout with no parent, looks up
 * sixteen required views by id in a fixed order, and throws on the first one missing. The
 * constructor then stores them, looks up the optional wish view itself, and copies three of the
 * stored views into six more fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.room.view.wish.WishView;
import com.tencent.qgame.animplayer.AnimView;

import cn.tjldxq.tuyin.R;

/**
 * View binding of {@code room_fragment_base_room}, the voice room screen (seats, title, bottom bar,
 * gift and banner animation layers).
 */
public final class RoomFragmentBaseRoomBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BottomBarView bbView;
    public final FrameLayout ffMiddle;
    public final FrameLayout ffTop;
    public final GameView gvView;
    public final AvatarView imgHead;
    public final ImageView ivFirstCharge;
    public final ImageView ivOrder;
    public final ImageView rootBg;
    public final RecyclerView rvSeat;
    public final View statusBarView;
    public final CosmoSVGAImageView svgaBanner;
    public final SVGAImageView svgaView;
    public final LiveTitleView titleView;
    public final TextView tvHot;
    public final ImageView tvNotice;
    public final AnimView vapView;
    /** The room's wish list strip; looked up from the root. */
    public final WishView wishView;
    // The same views, under the names some room classes read.
    public final AvatarView avatarView;
    public final AvatarView avatarLiveCenter;
    public final AvatarView actionView;
    public final BottomBarView bottomBar;
    public final BottomBarView bottomBarView;
    public final LiveTitleView liveTitleView;

    public RoomFragmentBaseRoomBinding(ConstraintLayout rootLayout, BottomBarView bbView, FrameLayout ffMiddle,
            FrameLayout ffTop, GameView gvView, AvatarView imgHead, ImageView ivFirstCharge, ImageView ivOrder,
            ImageView rootBg, RecyclerView rvSeat, View statusBarView, CosmoSVGAImageView svgaBanner,
            SVGAImageView svgaView, LiveTitleView titleView, TextView tvHot, ImageView tvNotice, AnimView vapView) {
        this.rootLayout = rootLayout;
        this.bbView = bbView;
        this.ffMiddle = ffMiddle;
        this.ffTop = ffTop;
        this.gvView = gvView;
        this.imgHead = imgHead;
        this.ivFirstCharge = ivFirstCharge;
        this.ivOrder = ivOrder;
        this.rootBg = rootBg;
        this.rvSeat = rvSeat;
        this.statusBarView = statusBarView;
        this.svgaBanner = svgaBanner;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.tvHot = tvHot;
        this.tvNotice = tvNotice;
        this.vapView = vapView;
        // Unlike the sixteen required views, this one has no null check: it is null when the root
        // has no descendant with the wish_view id.
        this.wishView = ViewBindings.findChildViewById(rootLayout, R.id.wish_view);
        // avatarView, avatarLiveCenter and actionView all refer to the same AvatarView as imgHead;
        // each is a final field assigned once, so none of them can come to point elsewhere.
        this.avatarView = imgHead;
        this.avatarLiveCenter = imgHead;
        this.actionView = imgHead;
        this.bottomBar = bbView;
        this.bottomBarView = bbView;
        this.liveTitleView = titleView;
    }

    /** Inflates {@code room_fragment_base_room} with no parent; throws naming the first missing view. */
    public static RoomFragmentBaseRoomBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes are not applied, since no parent is
        // there to create its LayoutParams.
        View root = inflater.inflate(R.layout.room_fragment_base_room, null, false);
        // Each id's index here is its index in views, and that index fixes the cast below; e.g.
        // ids[8] is rv_seat, read back as views[8] and cast to RecyclerView.
        int[] ids = {R.id.bb_view, R.id.ff_middle, R.id.ff_top, R.id.gv_view, R.id.img_head, R.id.iv_first_charge,
                R.id.iv_order, R.id.root_bg, R.id.rv_seat, R.id.status_bar_view, R.id.svga_banner, R.id.svga_view,
                R.id.title_view, R.id.tv_hot, R.id.tv_notice, R.id.vap_View};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The check runs as each view is found, so the message names only the first absent id
            // in this array's order; getResourceName gives the full package:type/name form.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root must itself be a ConstraintLayout, and views[9] is passed uncast because the
        // status bar parameter is a plain View.
        return new RoomFragmentBaseRoomBinding((ConstraintLayout) root, (BottomBarView) views[0],
                (FrameLayout) views[1], (FrameLayout) views[2], (GameView) views[3], (AvatarView) views[4],
                (ImageView) views[5], (ImageView) views[6], (ImageView) views[7], (RecyclerView) views[8], views[9],
                (CosmoSVGAImageView) views[10], (SVGAImageView) views[11], (LiveTitleView) views[12],
                (TextView) views[13], (ImageView) views[14], (AnimView) views[15]);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
