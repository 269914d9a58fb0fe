/*
 * Carries a LinearLayout-rooted profile layout's title bar, avatar and cover images, list and
 * three text views as fields; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TitleProfileBinding implements ViewBinding {
    public final CircleImageView avatarImage;
    public final CircleImageView coverImage;
    public final TextView descText;
    public final RecyclerView list;
    public final TextView levelText;
    public final TextView nameText;
    public final LinearLayout rootView;
    public final TitleBarView titleBar;
    /**
     * Constructor order (root, avatar, cover, list, title bar, name, level, description) differs
     * from field order; the two CircleImageViews and the three TextViews share types, so a swapped
     * argument compiles but binds the wrong view.
     */
    public TitleProfileBinding(LinearLayout linearLayout, CircleImageView avatarImage, CircleImageView coverImage, RecyclerView list, TitleBarView titleBar, TextView nameText, TextView levelText, TextView descText2) {
        this.rootView = linearLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.list = list;
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.descText = descText2;
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
