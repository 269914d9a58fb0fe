/*
 * Holds twenty-two views of a gift panel as public final fields: ImageViews, AnimView players from
 * the qgame animplayer library, LinearLayouts and TextViews. Each field is assigned once from the
 * constructor argument of the same name. LiveGiftPanelBinding supplies those arguments by id, and
 * several field names do not match the ids behind them, as the notes below show.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveGiftPanelBaseBinding extends ViewDataBinding{

    // views
    public final android.widget.ImageView ivAnimBg1;
    /**
     * ivAnimBg1 to ivAnimBg4 are filled, in that order, from iv_1, iv_10, iv_100 and iv_advanced
     * in LiveGiftPanelBinding.
     */
    public final android.widget.ImageView ivAnimBg2;
    public final android.widget.ImageView ivAnimBg3;
    public final android.widget.ImageView ivAnimBg4;
    /**
     * animViewA is filled from iv_anim, animViewB from iv_bg, and animViewC from iv_default_anim.
     */
    public final com.tencent.qgame.animplayer.AnimView animViewA;
    public final com.tencent.qgame.animplayer.AnimView animViewB;
    /**
     * ivLeft is filled from iv_center and ivRight from iv_close.
     */
    public final android.widget.ImageView ivLeft;
    public final android.widget.ImageView ivRight;
    public final com.tencent.qgame.animplayer.AnimView animViewC;
    /**
     * ivFrame1 to ivFrame5 come from iv_normal, iv_pool, iv_rank, iv_record and iv_rule.
     */
    public final android.widget.ImageView ivFrame1;
    public final android.widget.ImageView ivFrame2;
    public final android.widget.ImageView ivFrame3;
    public final android.widget.ImageView ivFrame4;
    public final android.widget.ImageView ivFrame5;
    /**
     * layoutTop is filled from ll_balance and layoutBottom from ll_top.
     */
    public final android.widget.LinearLayout layoutTop;
    public final android.widget.LinearLayout layoutBottom;
    /**
     * ivStar1 and ivStar2 are the views sw_anim and sw_rank, cast to ImageView.
     */
    public final android.widget.ImageView ivStar1;
    public final android.widget.ImageView ivStar2;
    /**
     * tvName1, tvName2, tvCount1 and tvCount2 come from tv_1, tv_10, tv_100 and tv_balance.
     */
    public final android.widget.TextView tvName1;
    public final android.widget.TextView tvName2;
    public final android.widget.TextView tvCount1;
    public final android.widget.TextView tvCount2;

    public LiveGiftPanelBaseBinding(Object bindingComponent, View root  , android.widget.ImageView ivAnimBg1   , android.widget.ImageView ivAnimBg2   , android.widget.ImageView ivAnimBg3   , android.widget.ImageView ivAnimBg4   , com.tencent.qgame.animplayer.AnimView animViewA   , com.tencent.qgame.animplayer.AnimView animViewB   , android.widget.ImageView ivLeft   , android.widget.ImageView ivRight   , com.tencent.qgame.animplayer.AnimView animViewC   , android.widget.ImageView ivFrame1   , android.widget.ImageView ivFrame2   , android.widget.ImageView ivFrame3   , android.widget.ImageView ivFrame4   , android.widget.ImageView ivFrame5   , android.widget.LinearLayout layoutTop   , android.widget.LinearLayout layoutBottom   , android.widget.ImageView ivStar1   , android.widget.ImageView ivStar2   , android.widget.TextView tvName1   , android.widget.TextView tvName2   , android.widget.TextView tvCount1   , android.widget.TextView tvCount2 ) {
        super(bindingComponent, root, 0);
        this.ivAnimBg1 = ivAnimBg1;
        this.ivAnimBg2 = ivAnimBg2;
        this.ivAnimBg3 = ivAnimBg3;
        this.ivAnimBg4 = ivAnimBg4;
        this.animViewA = animViewA;
        this.animViewB = animViewB;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.animViewC = animViewC;
        this.ivFrame1 = ivFrame1;
        this.ivFrame2 = ivFrame2;
        this.ivFrame3 = ivFrame3;
        this.ivFrame4 = ivFrame4;
        this.ivFrame5 = ivFrame5;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
    }

}
