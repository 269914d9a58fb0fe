package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * The views of the noble screen that its tab, page and overlay listeners use: the tier tabs, the
 * tier banner they page, and the purchase overlay that the open button shows and a tap hides.
 */
public abstract class NobleBinding implements ViewBinding {
    public final TabLayout tabLayout;
    public final Banner viewPager;
    public final View overlayView;

    protected NobleBinding(TabLayout tabLayout, Banner viewPager, View overlayView) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.overlayView = overlayView;
    }
}
