/*
 * Abstract data binding that stores the wish dialog's views, each passed in already found, as
 * public final fields. It does no lookups and holds no state beyond these references, so all click
 * handling, counts and animation control belong to the code that uses the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;

/**
 * Data binding base for the wish (game box) dialog: the 1/10/100 draw buttons with their labels,
 * the centre animations, the side buttons, the balance row and the two switches.
 */
public abstract class LuckyBaseBinding extends ViewDataBinding {
    public final ImageView iv1;
    public final ImageView iv10;
    public final ImageView iv100;
    /**
     * Both centre views are AnimView players from the qgame animplayer library, not ImageViews, so
     * images cannot be set on them directly.
     */
    public final AnimView ivCenter;
    public final AnimView ivCenterMake;
    public final ImageView ivClose;
    public final ImageView ivMakeWish;
    public final ImageView ivPool;
    public final ImageView ivRank;
    public final ImageView ivRecord;
    public final ImageView ivRule;
    public final LinearLayout llBalance;
    /**
     * The switches are plain ImageViews, which have no checked state. Their on or off state has to
     * be kept by the code that sets their image.
     */
    public final ImageView swAnim;
    public final ImageView swRank;
    public final TextView tv1;
    public final TextView tv10;
    public final TextView tv100;
    public final TextView tvBalance;

    public LuckyBaseBinding(Object bindingComponent, View root, ImageView iv1, ImageView iv10, ImageView iv100,
            AnimView ivCenter, AnimView ivCenterMake, ImageView ivClose, ImageView ivMakeWish, ImageView ivPool,
            ImageView ivRank, ImageView ivRecord, ImageView ivRule, LinearLayout llBalance, ImageView swAnim,
            ImageView swRank, TextView tv1, TextView tv10, TextView tv100, TextView tvBalance) {
        // The 0 registers no local observable fields; the views are stored exactly as given, with
        // no null checks.
        super(bindingComponent, root, 0);
        this.iv1 = iv1;
        this.iv10 = iv10;
        this.iv100 = iv100;
        this.ivCenter = ivCenter;
        this.ivCenterMake = ivCenterMake;
        this.ivClose = ivClose;
        this.ivMakeWish = ivMakeWish;
        this.ivPool = ivPool;
        this.ivRank = ivRank;
        this.ivRecord = ivRecord;
        this.ivRule = ivRule;
        this.llBalance = llBalance;
        this.swAnim = swAnim;
        this.swRank = swRank;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv100 = tv100;
        this.tvBalance = tvBalance;
    }
}
