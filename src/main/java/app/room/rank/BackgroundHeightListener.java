package app.room.rank;

import android.view.View;
import android.view.ViewTreeObserver;

import app.binding2.FragmentGuardPageBinding;

/**
 * Records the background height once, at 82% of its measured height, for example 1000 px gives
 * 820.
 */
public final class BackgroundHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final hm.z_2 $bgHeight;
    public final FragmentGuardPageBinding $this_initView;

    public BackgroundHeightListener(FragmentGuardPageBinding fragmentGuardPageBinding, hm.z_2 intHolder) {
        this.$bgHeight = intHolder;
        this.$this_initView = fragmentGuardPageBinding;
    }

    @Override
    public final void onGlobalLayout() {
        int i = GuardianPageFragment.ZERO_INDEX;
        hm.z_2 intHolder = this.$bgHeight;
        hm.l_2.f(intHolder, "$bgHeight");
        FragmentGuardPageBinding fragmentGuardPageBinding = this.$this_initView;
        hm.l_2.f(fragmentGuardPageBinding, "$this_initView");
        // The first layout with a height above zero wins. Zero-height passes are skipped, and
        // later layouts never overwrite the value.
        if (intHolder.b == null) {
            View view = fragmentGuardPageBinding.background;
            if (view.getHeight() > 0) {
                intHolder.b = Integer.valueOf((int) (((double) view.getHeight()) * 0.82d));
            }
        }
    }
}
