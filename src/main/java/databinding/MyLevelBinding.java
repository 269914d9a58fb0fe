/*
 * Holds a TabLayout, a Toolbar and a ViewPager2 next to the linear root, all final and assigned
 * once by the constructor.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the layout business_activity_my_level, built by MyLevelActivity.createBinding.
 */
public final class MyLevelBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The argument order is tab layout, toolbar, pager; no lookup or null check happens here, so
     * the caller must pass views that were found.
     */
    public MyLevelBinding(LinearLayoutCompat rootView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
