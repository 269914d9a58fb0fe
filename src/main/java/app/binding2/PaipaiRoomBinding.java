/*
 * Holds every view of the paipai room screen as a public final field and returns the
 * ConstraintLayout root from getRoot. Each view is passed to the constructor already found. The
 * three heart slots run in parallel, with frame, count text and countdown sharing the suffixes 1
 * to 3. Four views are also published under a second name; each alias points at the same object as
 * its original.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.CountdownTextView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.game.GameView;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * View binding of {@code room_fragment_paipai_room}, the "paipai" (CP pairing) room screen with its
 * three heart slots; built by {@code PaipaiRoomFragment.createBinding()}.
 */
public final class PaipaiRoomBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomBarView bbView;
    public final FrameLayout ffMiddle;
    public final FrameLayout ffTop;
    public final FrameLayout flHeart1;
    public final FrameLayout flHeart2;
    public final FrameLayout flHeart3;
    public final GameView gvView;
    public final AvatarPaipaiView imgHead;
    public final ImageView ivFirstCharge;
    public final ImageView ivLineCp;
    public final ImageView rootBg;
    public final RecyclerView rvSeat;
    public final View statusBarView;
    /**
     * Two SVGA views of different classes: the banner uses CosmoSVGAImageView and the other uses
     * the library's SVGAImageView.
     */
    public final CosmoSVGAImageView svgaBanner;
    public final SVGAImageView svgaView;
    public final LiveTitleView titleView;
    public final TextView tvHeart1;
    public final TextView tvHeart2;
    public final TextView tvHeart3;
    /**
     * Each heart slot has its own CountdownTextView, separate from the plain count text of the
     * same suffix.
     */
    public final CountdownTextView tvHeartTime1;
    public final CountdownTextView tvHeartTime2;
    public final CountdownTextView tvHeartTime3;
    public final TextView tvHot;
    /**
     * Despite the tv prefix this is an ImageView, so TextView methods cannot be called on it.
     */
    public final ImageView tvNotice;
    public final AnimView vapView;
    // The same views, under the names some room classes read.
    public final AvatarPaipaiView avatarView;
    public final AnimView animView;
    public final BottomBarView bottomBar;
    public final LiveTitleView liveTitle;

    /**
     * Nothing here checks for null: a null argument is stored as is and fails only when that field
     * is first used.
     */
    public PaipaiRoomBinding(ConstraintLayout rootView, BottomBarView bbView, FrameLayout ffMiddle, FrameLayout ffTop,
            FrameLayout flHeart1, FrameLayout flHeart2, FrameLayout flHeart3, GameView gvView,
            AvatarPaipaiView imgHead, ImageView ivFirstCharge, ImageView ivLineCp, ImageView rootBg,
            RecyclerView rvSeat, View statusBarView, CosmoSVGAImageView svgaBanner, SVGAImageView svgaView,
            LiveTitleView titleView, TextView tvHeart1, TextView tvHeart2, TextView tvHeart3,
            CountdownTextView tvHeartTime1, CountdownTextView tvHeartTime2, CountdownTextView tvHeartTime3,
            TextView tvHot, ImageView tvNotice, AnimView vapView) {
        this.rootView = rootView;
        this.bbView = bbView;
        this.ffMiddle = ffMiddle;
        this.ffTop = ffTop;
        this.flHeart1 = flHeart1;
        this.flHeart2 = flHeart2;
        this.flHeart3 = flHeart3;
        this.gvView = gvView;
        this.imgHead = imgHead;
        this.ivFirstCharge = ivFirstCharge;
        this.ivLineCp = ivLineCp;
        this.rootBg = rootBg;
        this.rvSeat = rvSeat;
        this.statusBarView = statusBarView;
        this.svgaBanner = svgaBanner;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.tvHeart1 = tvHeart1;
        this.tvHeart2 = tvHeart2;
        this.tvHeart3 = tvHeart3;
        this.tvHeartTime1 = tvHeartTime1;
        this.tvHeartTime2 = tvHeartTime2;
        this.tvHeartTime3 = tvHeartTime3;
        this.tvHot = tvHot;
        this.tvNotice = tvNotice;
        this.vapView = vapView;
        // The aliases are set from the same parameters, so they always match bbView, imgHead,
        // vapView and titleView. A new alias must be assigned here too, since a final field left
        // unset does not compile.
        this.avatarView = imgHead;
        this.animView = vapView;
        this.bottomBar = bbView;
        this.liveTitle = titleView;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root, widened to View as ViewBinding declares.
        return rootView;
    }
}
