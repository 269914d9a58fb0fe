/*
 * Click handler for GlobalCharmPage that mirrors ThreeTabClickListenerAlt. It gives secondTab the
 * selected colour and rounded background and resets firstTab to a transparent background with
 * white text. It then stores rank type 2 and requests the charm ranking for it, with 0 and 0 as
 * the first two arguments.
 */
package app.rank;

import android.view.View;
import android.widget.TextView;

import app.binding2.FragmentCharmBinding;
import kotlin.jvm.internal.Intrinsics;
import cn.tjldxq.tuyin.R;

public final class TwoTabClickListenerAlt implements View.OnClickListener {
    public final FragmentCharmBinding binding;
    public final GlobalCharmPage fragment;

    @Override
    public final void onClick(View it) {
        FragmentCharmBinding binding = this.binding;
        GlobalCharmPage fragment = this.fragment;
        Intrinsics.checkNotNullParameter(binding, "$this_initView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each click reads colours from the page's resources, so the page has to be attached when
        // the click arrives.
        int color = fragment.getResources().getColor(R.color.common_745edd);
        TextView secondTab = binding.secondTab;
        secondTab.setTextColor(color);
        secondTab.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
        binding.firstTab.setBackgroundColor(fragment.getResources().getColor(R.color.base_transparent));
        binding.firstTab.setTextColor(fragment.getResources().getColor(R.color.common_white));
        // Kept on the page before the load so that any later read of rankType sees 2.
        fragment.rankType = 2;
        fragment.getRankViewModel().loadCharm(0, 0, fragment.rankType);
    }

    public TwoTabClickListenerAlt(FragmentCharmBinding binding, GlobalCharmPage fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
