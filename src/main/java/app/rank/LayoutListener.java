package app.rank;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.binding2.FragmentCharmBinding;

/**
 * Sizes the charm page's podium to its target height once the first layout pass is done, then
 * shows it and stops listening.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FragmentCharmBinding binding;
    public final double targetHeight;

    public LayoutListener(FragmentCharmBinding binding, double targetHeight) {
        this.binding = binding;
        this.targetHeight = targetHeight;
    }

    @Override
    public void onGlobalLayout() {
        LinearLayout root = binding.llRoot;
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params != null) {
            params.height = (int) targetHeight;
            root.setLayoutParams(params);
        }
        root.setVisibility(android.view.View.VISIBLE);
    }
}
