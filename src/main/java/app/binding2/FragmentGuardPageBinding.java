package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;

import cn.tjldxq.tuyin.R;

/**
 * View binding of room_fragment_guard_page: the guardian rank page with its top three pairs
 * (guardian and guarded avatars, names, value and levels) above the rest of the list.
 */
public final class FragmentGuardPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** Background image; its height places the top three. */
    public final ImageView ivBg;
    /** The same background image, under the name the height listener reads. */
    public final ImageView background;
    public final SwipeRefreshLayout srLayout;
    /** Spacer above the top three, sized from the background height. */
    public final View spaceView;
    /** Block holding the top three; hidden until the spacer is sized. */
    public final LinearLayout llRoot;
    /** The same top-three block, under the name the spacer listener reads. */
    public final LinearLayout contentView;
    public final ShapeableImageView iv11;
    public final ShapeableImageView iv12;
    public final TextView tv1;
    public final TextView tv12;
    public final TextView tvValue1;
    public final LevelTextView personalLevelText1;
    public final LevelTextView anchorLevelText1;
    public final ShapeableImageView iv21;
    public final ShapeableImageView iv22;
    public final TextView tv2;
    public final TextView tv22;
    public final TextView tvValue2;
    public final LevelTextView personalLevelText2;
    public final LevelTextView anchorLevelText2;
    public final ShapeableImageView iv31;
    public final ShapeableImageView iv32;
    public final TextView tv3;
    public final TextView tv32;
    public final TextView tvValue3;
    public final LevelTextView personalLevelText3;
    public final LevelTextView anchorLevelText3;
    public final RecyclerView rvList;

    private FragmentGuardPageBinding(FrameLayout rootView, View view) {
        this.rootView = rootView;
        this.ivBg = find(view, R.id.iv_bg);
        this.background = ivBg;
        this.srLayout = find(view, R.id.sr_layout);
        this.spaceView = find(view, R.id.space);
        this.llRoot = find(view, R.id.ll_root);
        this.contentView = llRoot;
        this.iv11 = find(view, R.id.iv_1_1);
        this.iv12 = find(view, R.id.iv_1_2);
        this.tv1 = find(view, R.id.tv_1);
        this.tv12 = find(view, R.id.tv_1_2);
        this.tvValue1 = find(view, R.id.tv_value_1);
        this.personalLevelText1 = find(view, R.id.personalLevelText1);
        this.anchorLevelText1 = find(view, R.id.anchorLevelText1);
        this.iv21 = find(view, R.id.iv_2_1);
        this.iv22 = find(view, R.id.iv_2_2);
        this.tv2 = find(view, R.id.tv_2);
        this.tv22 = find(view, R.id.tv_2_2);
        this.tvValue2 = find(view, R.id.tv_value_2);
        this.personalLevelText2 = find(view, R.id.personalLevelText2);
        this.anchorLevelText2 = find(view, R.id.anchorLevelText2);
        this.iv31 = find(view, R.id.iv_3_1);
        this.iv32 = find(view, R.id.iv_3_2);
        this.tv3 = find(view, R.id.tv_3);
        this.tv32 = find(view, R.id.tv_3_2);
        this.tvValue3 = find(view, R.id.tv_value_3);
        this.personalLevelText3 = find(view, R.id.personalLevelText3);
        this.anchorLevelText3 = find(view, R.id.anchorLevelText3);
        this.rvList = find(view, R.id.rv_list);
    }

    /** A required child; a missing one fails with its resource name. */
    private static <T extends View> T find(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }

    /** Binds an inflated room_fragment_guard_page. */
    public static FragmentGuardPageBinding bind(View view) {
        return new FragmentGuardPageBinding((FrameLayout) view, view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
