/*
 * Click handler for LoveRankFragment's rank page that mirrors ThreeTabClickListener. It gives
 * secondTab the selected colour and rounded background and resets firstTab to a transparent
 * background with white text. It then stores rank type 2 on the fragment and asks the view model
 * to load achievements for it.
 */
package app.rank;

import android.view.View;
import android.widget.TextView;

import app.binding2.FragmentRankBinding;
import kotlin.jvm.internal.Intrinsics;
import cn.tjldxq.tuyin.R;

public final class TwoTabClickListener implements View.OnClickListener {
    public final FragmentRankBinding binding;
    public final LoveRankFragment fragment;

    @Override
    public final void onClick(View it) {
        FragmentRankBinding binding = this.binding;
        LoveRankFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(binding, "$this_initView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Resources are read through the fragment on each click, which requires the fragment to be
        // attached.
        int color = fragment.getResources().getColor(R.color.common_ef596c);
        TextView secondTab = binding.secondTab;
        secondTab.setTextColor(color);
        secondTab.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
        binding.firstTab.setBackgroundColor(fragment.getResources().getColor(R.color.base_transparent));
        binding.firstTab.setTextColor(fragment.getResources().getColor(R.color.common_white));
        // The type is stored first so that later loads which read rankType, such as a refresh, use
        // 2.
        fragment.rankType = 2;
        fragment.getRankViewModel().loadAchievement(fragment.rankType);
    }

    public TwoTabClickListener(FragmentRankBinding binding, LoveRankFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
