/*
 * Holds seventeen views of a rank panel as public final fields: ten ImageViews, two AnimView
 * players from the qgame animplayer library, one LinearLayout and four TextViews. Each field is
 * assigned once from the constructor argument of the same name. 0 observable fields are passed to
 * ViewDataBinding, so the class stores references and binds no data itself.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RankPanelBaseBinding extends ViewDataBinding{

    // views
    public final android.widget.ImageView ivIcon1;
    public final android.widget.ImageView ivIcon2;
    public final android.widget.ImageView ivIcon3;
    /**
     * Any caller must keep these two players between ivIcon3 and ivIcon4 in the argument list.
     */
    public final com.tencent.qgame.animplayer.AnimView animViewA;
    public final com.tencent.qgame.animplayer.AnimView animViewB;
    public final android.widget.ImageView ivIcon4;
    public final android.widget.ImageView ivIcon5;
    public final android.widget.ImageView ivIcon6;
    public final android.widget.ImageView ivIcon7;
    public final android.widget.ImageView ivIcon8;
    public final android.widget.LinearLayout layoutRow;
    public final android.widget.ImageView ivIcon9;
    public final android.widget.ImageView ivIcon10;
    public final android.widget.TextView tvLabel1;
    public final android.widget.TextView tvLabel2;
    public final android.widget.TextView tvLabel3;
    public final android.widget.TextView tvLabel4;

    /**
     * Callers must pass the views in this exact parameter order. Most parameters share the
     * ImageView type, so swapping two of them still compiles and silently fills the wrong fields.
     */
    public RankPanelBaseBinding(Object bindingComponent, View root  , android.widget.ImageView ivIcon1   , android.widget.ImageView ivIcon2   , android.widget.ImageView ivIcon3   , com.tencent.qgame.animplayer.AnimView animViewA   , com.tencent.qgame.animplayer.AnimView animViewB   , android.widget.ImageView ivIcon4   , android.widget.ImageView ivIcon5   , android.widget.ImageView ivIcon6   , android.widget.ImageView ivIcon7   , android.widget.ImageView ivIcon8   , android.widget.LinearLayout layoutRow   , android.widget.ImageView ivIcon9   , android.widget.ImageView ivIcon10   , android.widget.TextView tvLabel1   , android.widget.TextView tvLabel2   , android.widget.TextView tvLabel3   , android.widget.TextView tvLabel4 ) {
        super(bindingComponent, root, 0);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.animViewA = animViewA;
        this.animViewB = animViewB;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.ivIcon6 = ivIcon6;
        this.ivIcon7 = ivIcon7;
        this.ivIcon8 = ivIcon8;
        this.layoutRow = layoutRow;
        this.ivIcon9 = ivIcon9;
        this.ivIcon10 = ivIcon10;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

}
