package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the home tab (home_fragment): the header with search and rank buttons under
 * the status bar, the home page tabs and their pager; the root is the frame.
 */
public final class HomeFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivRank;
    public final ImageView ivSearch;
    public final View statusBarView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HomeFragmentBinding(FrameLayout rootView, ImageView ivRank, ImageView ivSearch, View statusBarView,
                               TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.ivSearch = ivSearch;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
