package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qgame.animplayer.AnimView;

/**
 * Binds the capsule-toy sheet (room_dialog_capsule_toys): the rank panel's views plus the centre
 * video, the animation and rank switches and the draw-record panel.
 */
public abstract class CapsuleToysBinding extends RankPanelBaseBinding {
    public final AnimView ivCenter;
    public final ImageView swAnim;
    public final ImageView swRank;
    public final LinearLayout layoutDrawRecord;
    /** The draw's animation, played over the centre video when the animation switch is on (anim_view_a). */
    public final AnimView ivCenterMake;

    public CapsuleToysBinding(Object bindingComponent, View root, AnimView ivCenter, ImageView ivIcon1, ImageView ivIcon2,
            ImageView ivIcon3, AnimView animViewA, AnimView animViewB, ImageView ivIcon4, ImageView ivIcon5,
            ImageView ivIcon6, ImageView ivIcon7, ImageView ivIcon8, ImageView ivIcon9, ImageView ivIcon10,
            ImageView swAnim, ImageView swRank, LinearLayout layoutRow, TextView tvLabel1, TextView tvLabel2,
            TextView tvLabel3, TextView tvLabel4, LinearLayout layoutDrawRecord) {
        super(bindingComponent, root, ivIcon1, ivIcon2, ivIcon3, animViewA, animViewB, ivIcon4, ivIcon5, ivIcon6, ivIcon7,
                ivIcon8, layoutRow, ivIcon9, ivIcon10, tvLabel1, tvLabel2, tvLabel3, tvLabel4);
        this.ivCenter = ivCenter;
        this.swAnim = swAnim;
        this.swRank = swRank;
        this.layoutDrawRecord = layoutDrawRecord;
        this.ivCenterMake = animViewA;
    }
}
