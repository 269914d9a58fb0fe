/*
 * Click handler for LoveRankFragment's rank page. It gives firstTab the selected colour and
 * rounded background and resets secondTab to a transparent background with white text. It then
 * stores rank type 3 on the fragment and asks the view model to load achievements for it.
 */
package app.rank;

import android.view.View;
import android.widget.TextView;

import app.binding2.FragmentRankBinding;
import kotlin.jvm.internal.Intrinsics;
import cn.tjldxq.tuyin.R;

public final class ThreeTabClickListener implements View.OnClickListener {
    public final FragmentRankBinding binding;
    public final LoveRankFragment fragment;

    @Override
    public final void onClick(View it) {
        FragmentRankBinding binding = this.binding;
        LoveRankFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(binding, "$this_initView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Colours are read from the fragment's resources on each click, so the fragment must be
        // attached when a click arrives.
        int color = fragment.getResources().getColor(R.color.common_ef596c);
        TextView firstTab = binding.firstTab;
        firstTab.setTextColor(color);
        firstTab.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
        binding.secondTab.setBackgroundColor(fragment.getResources().getColor(R.color.base_transparent));
        binding.secondTab.setTextColor(fragment.getResources().getColor(R.color.common_white));
        // The type is stored before the load so that later loads which read rankType reuse the
        // same value.
        fragment.rankType = 3;
        fragment.getRankViewModel().loadAchievement(fragment.rankType);
    }

    public ThreeTabClickListener(FragmentRankBinding binding, LoveRankFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
