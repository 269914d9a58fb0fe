/*
 * Click handler for GlobalCharmPage. It gives firstTab the selected colour and rounded background
 * and resets secondTab to a transparent background with white text. It then stores rank type 3 on
 * the page and requests the charm ranking for it, with 0 and 0 as the first two arguments.
 */
package app.rank;

import android.view.View;
import android.widget.TextView;

import app.binding2.FragmentCharmBinding;
import kotlin.jvm.internal.Intrinsics;
import cn.tjldxq.tuyin.R;

public final class ThreeTabClickListenerAlt implements View.OnClickListener {
    public final FragmentCharmBinding binding;
    public final GlobalCharmPage fragment;

    @Override
    public final void onClick(View it) {
        FragmentCharmBinding binding = this.binding;
        GlobalCharmPage fragment = this.fragment;
        Intrinsics.checkNotNullParameter(binding, "$this_initView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Colours come from the page's resources on each click, so the page must be attached when
        // the click arrives.
        int color = fragment.getResources().getColor(R.color.common_745edd);
        TextView firstTab = binding.firstTab;
        firstTab.setTextColor(color);
        firstTab.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
        binding.secondTab.setBackgroundColor(fragment.getResources().getColor(R.color.base_transparent));
        binding.secondTab.setTextColor(fragment.getResources().getColor(R.color.common_white));
        // Stored on the page before loading so that later reads of rankType see the newly selected
        // value.
        fragment.rankType = 3;
        fragment.getRankViewModel().loadCharm(0, 0, fragment.rankType);
    }

    public ThreeTabClickListenerAlt(FragmentCharmBinding binding, GlobalCharmPage fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
