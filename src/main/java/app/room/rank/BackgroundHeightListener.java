/*
 * Captures 82 percent of the background view's height into a caller-supplied Ref.ObjectRef, on the
 * first global layout pass where that height is nonzero. The holder is shared with whoever created
 * the listener, so the captured value is visible to them. Once the holder is set it is never
 * overwritten here, so later layouts leave it as it is.
 */
package app.room.rank;

import android.view.View;
import android.view.ViewTreeObserver;

import app.binding2.FragmentGuardPageBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BackgroundHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Ref.ObjectRef $bgHeight;
    public final FragmentGuardPageBinding $this_initView;

    public BackgroundHeightListener(FragmentGuardPageBinding fragmentGuardPageBinding, Ref.ObjectRef intHolder) {
        this.$bgHeight = intHolder;
        this.$this_initView = fragmentGuardPageBinding;
    }

    @Override
    public final void onGlobalLayout() {
        int i = GuardianPageFragment.ZERO_INDEX;
        Ref.ObjectRef intHolder = this.$bgHeight;
        Intrinsics.checkNotNullParameter(intHolder, "$bgHeight");
        FragmentGuardPageBinding fragmentGuardPageBinding = this.$this_initView;
        Intrinsics.checkNotNullParameter(fragmentGuardPageBinding, "$this_initView");
        // A null element means no height has been captured yet. A layout that reports height 0 is
        // skipped, so the listener keeps waiting. For example, a height of 1000 gives (int)(1000 *
        // 0.82) = 820, and fractions are truncated toward zero.
        if (intHolder.element == null) {
            View view = fragmentGuardPageBinding.background;
            if (view.getHeight() > 0) {
                intHolder.element = Integer.valueOf((int) (((double) view.getHeight()) * 0.82d));
            }
        }
    }
}
