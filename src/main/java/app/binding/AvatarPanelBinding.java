/*
 * Holds the views of a layout whose root is a ConstraintLayout containing an AvatarPanel and an
 * ImageView, so callers reach them as fields instead of looking them up by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.svga.AvatarPanel;

public final class AvatarPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AvatarPanel avatarPanel;
    public final ImageView iconView;
    public AvatarPanelBinding(ConstraintLayout constraintLayout, AvatarPanel avatarPanel2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.avatarPanel = avatarPanel2;
        this.iconView = imageView;
    }
    /**
     * getRoot hands back the ConstraintLayout passed first to the constructor, which is the view
     * that gets attached to the screen.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
