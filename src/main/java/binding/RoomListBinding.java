/*
 * Plain holder of view references for one screen layout. The constructor fills every reference
 * once and exposes it as a final field, and getRoot returns the outer LinearLayoutCompat. One
 * EditText is exposed under two field names, so code using either name works on the same view.
 * Nothing here looks up views or checks them for null, so whoever calls the constructor must
 * supply each view in the declared order.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.svga.AvatarPanel;

public final class RoomListBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView footerText;
    public final ConstraintLayout panel;
    public final FrameLayout header;
    public final RecyclerView headerDecoration;
    public final LinearLayoutCompat bottomBar;
    public final EditText etMessage;
    public final ImageView ivEntry;
    public final ImageView emojiBtn;
    public final ImageView giftBtn;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView backgroundView;
    public final ShapeableImageView badgeView;
    public final ImageView ivHeart;
    public final ImageView ivCrown;
    public final View rankingLine;
    public final LinearLayoutCompat rankingRow;
    public final ImageView ivSend;
    public final ImageView ivEmpty;
    public final ImageView ivHeaderBg;
    public final RecyclerView listMessages;
    public final TextView tvHeaderTitle;
    public final StateLayout stateLayout;
    public final TextView rankView;
    public final TextView titleView;
    public final TextView rightText;
    public final TextView timeView;
    public final LinearLayoutCompat rankingLink;
    public final AvatarPanel avatarPanel;
    public final TextView countView;
    /** The same input, under the name the comment text watcher reads. */
    public final EditText input;

    /**
     * Arguments are assigned strictly by position, and many of them share a type: eight
     * ImageViews, seven TextViews, four LinearLayoutCompats, three ShapeableImageViews and two
     * RecyclerViews. A reordered call still compiles but wires the wrong views to the fields.
     */
    public RoomListBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat2, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ImageView imageView4, ImageView imageView5, View view, LinearLayoutCompat linearLayoutCompat3, ImageView imageView6, ImageView imageView7, ImageView imageView8, RecyclerView recyclerView2, TextView textView2, StateLayout stateLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayoutCompat linearLayoutCompat4, AvatarPanel avatarPanel, TextView textView7) {
        this.rootView = linearLayoutCompat;
        this.footerText = textView;
        this.panel = constraintLayout;
        this.header = frameLayout;
        this.headerDecoration = recyclerView;
        this.bottomBar = linearLayoutCompat2;
        // etMessage and input take this same argument. Changing one assignment without the other
        // would split the two names across different views.
        this.etMessage = editText;
        this.input = editText;
        this.ivEntry = imageView;
        this.emojiBtn = imageView2;
        this.giftBtn = imageView3;
        this.avatarView = shapeableImageView;
        this.backgroundView = shapeableImageView2;
        this.badgeView = shapeableImageView3;
        this.ivHeart = imageView4;
        this.ivCrown = imageView5;
        this.rankingLine = view;
        this.rankingRow = linearLayoutCompat3;
        this.ivSend = imageView6;
        this.ivEmpty = imageView7;
        this.ivHeaderBg = imageView8;
        this.listMessages = recyclerView2;
        this.tvHeaderTitle = textView2;
        this.stateLayout = stateLayout;
        this.rankView = textView3;
        this.titleView = textView4;
        this.rightText = textView5;
        this.timeView = textView6;
        this.rankingLink = linearLayoutCompat4;
        this.avatarPanel = avatarPanel;
        this.countView = textView7;
    }

    /**
     * Returns the first constructor argument, the outer container, not the panel or the header.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
