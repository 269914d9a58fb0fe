/*
 * Holds the views of a ranking page as final fields. The constructor assigns them one to one from
 * its 27 parameters and does nothing else. getRoot returns the frame, while llRoot, srLayout and
 * rvList are kept as separate fields for the inner layout, the refresh container and the list. No
 * field is reassigned after construction.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;

/**
 * View binding of room_fragment_global_charm_page: the day/week tabs, the podium of the top three
 * (avatar, name, levels, gap to the one above), the list of the rest, and the signed-in user's own
 * row (avatar, name, levels, place).
 */
public final class FragmentCharmBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The level views come in two sets of four, anchor and personal, each using the suffixes none,
     * 1, 13 and 2.
     */
    public final LevelTextView anchorLevelText;
    public final LevelTextView anchorLevelText1;
    public final LevelTextView anchorLevelText13;
    public final LevelTextView anchorLevelText2;
    public final ShapeableImageView iv1;
    public final ShapeableImageView iv2;
    public final ShapeableImageView iv3;
    public final ShapeableImageView ivAvatar;
    public final LinearLayout llRoot;
    public final LevelTextView personalLevelText;
    public final LevelTextView personalLevelText1;
    public final LevelTextView personalLevelText13;
    public final LevelTextView personalLevelText2;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout srLayout;
    public final TextView tvDay;
    /**
     * There is no tvGapLast1 field; only suffixes 2 and 3 have a gap text.
     */
    public final TextView tvGapLast2;
    public final TextView tvGapLast3;
    public final TextView tvInRank;
    public final TextView tvName;
    public final TextView tvName1;
    public final TextView tvName2;
    public final TextView tvName3;
    public final TextView tvNumber;
    public final TextView tvWeek;
    public final View vHeight;

    /**
     * After rootView, the parameters run in alphabetical order of their names, which is why the
     * suffix 13 comes before 2. Many parameters share a type, so passing two LevelTextViews or
     * TextViews in the wrong order compiles but swaps them on screen.
     */
    public FragmentCharmBinding(FrameLayout rootView, LevelTextView anchorLevelText, LevelTextView anchorLevelText1,
            LevelTextView anchorLevelText13, LevelTextView anchorLevelText2, ShapeableImageView iv1, ShapeableImageView iv2,
            ShapeableImageView iv3, ShapeableImageView ivAvatar, LinearLayout llRoot, LevelTextView personalLevelText,
            LevelTextView personalLevelText1, LevelTextView personalLevelText13, LevelTextView personalLevelText2,
            RecyclerView rvList, SwipeRefreshLayout srLayout, TextView tvDay, TextView tvGapLast2, TextView tvGapLast3,
            TextView tvInRank, TextView tvName, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvNumber,
            TextView tvWeek, View vHeight) {
        this.rootView = rootView;
        this.anchorLevelText = anchorLevelText;
        this.anchorLevelText1 = anchorLevelText1;
        this.anchorLevelText13 = anchorLevelText13;
        this.anchorLevelText2 = anchorLevelText2;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivAvatar = ivAvatar;
        this.llRoot = llRoot;
        this.personalLevelText = personalLevelText;
        this.personalLevelText1 = personalLevelText1;
        this.personalLevelText13 = personalLevelText13;
        this.personalLevelText2 = personalLevelText2;
        this.rvList = rvList;
        this.srLayout = srLayout;
        this.tvDay = tvDay;
        this.tvGapLast2 = tvGapLast2;
        this.tvGapLast3 = tvGapLast3;
        this.tvInRank = tvInRank;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNumber = tvNumber;
        this.tvWeek = tvWeek;
        this.vHeight = vHeight;
    }

    /**
     * Returns the frame as a plain View; callers that need the FrameLayout can read rootView.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
