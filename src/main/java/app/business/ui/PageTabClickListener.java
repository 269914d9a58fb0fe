/*
 * Moves SwitchFragment's ViewPager2 to a fixed tab position when its tab view is clicked.
 */
package app.business.ui;

import android.view.View;

import app.binding.SwitchFragmentBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PageTabClickListener implements View.OnClickListener {
    public final SwitchFragment view;
    public final int position;

    public PageTabClickListener(SwitchFragment switchFragment, int i) {
        this.view = switchFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SwitchFragment fragment = this.view;
        int defaultValue = SwitchFragment.DEFAULT_VALUE;
        ViewBinding binding = fragment.mBinding;
        // Throws if the fragment's binding is null, for example when a click arrives with no view
        // bound.
        Intrinsics.checkNotNull(binding);
        ((SwitchFragmentBinding) binding).viewPager.setCurrentItem(this.position);
    }
}
