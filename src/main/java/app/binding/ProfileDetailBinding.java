/*
 * Holds the twelve views of a profile layout rooted in a FrameLayout, filled once through the
 * constructor and read as public final fields; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileDetailBinding implements ViewBinding {
    public final CircleImageView avatarImage;
    public final ConstraintLayout container;
    public final CircleImageView coverImage;
    public final TextView countText;
    public final TextView descText;
    public final FrameLayout extraFrame;
    public final RecyclerView list;
    public final TextView levelText;
    public final TextView nameText;
    public final RecyclerView secondList;
    public final FrameLayout rootView;
    public final TextView tagText;
    /**
     * Parameter order differs from field order: root, container, list, avatar, cover, name, extra
     * frame, second list, then the level, description, tag and count texts. Several parameters
     * share a type (two CircleImageViews, two RecyclerViews, two FrameLayouts, four TextViews), so
     * swapping them still compiles but binds the wrong view.
     */
    public ProfileDetailBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, CircleImageView avatarImage2, CircleImageView coverImage2, TextView nameText2, FrameLayout frameLayout2, RecyclerView recyclerView2, TextView levelText2, TextView descText2, TextView tagText2, TextView countText2) {
        this.rootView = frameLayout;
        this.container = constraintLayout;
        this.list = recyclerView;
        this.avatarImage = avatarImage2;
        this.coverImage = coverImage2;
        this.nameText = nameText2;
        this.extraFrame = frameLayout2;
        this.secondList = recyclerView2;
        this.levelText = levelText2;
        this.descText = descText2;
        this.tagText = tagText2;
        this.countText = countText2;
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
