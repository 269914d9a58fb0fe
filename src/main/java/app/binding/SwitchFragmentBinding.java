/*
 * Stores a tab indicator and the pager beneath it, inside a vertical root. The constructor only
 * assigns the three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of business_fragment_switch: a tab indicator over a pager, in a vertical root.
 */
public final class SwitchFragmentBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MagicIndicator magicIndicator;
    public final ViewPager2 viewPager;

    public SwitchFragmentBinding(LinearLayoutCompat rootView, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root as LinearLayoutCompat rather than View, so callers can use it without a
     * cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
