/*
 * Inflates the home page layout and binds it in one step. inflate looks for the banner, then the
 * tabs, then the pager, and returns a binding only when all three exist. The root is cast to a
 * pull-to-refresh layout and passed twice, as rootView and as refreshLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import cn.tjldxq.tuyin.R;

/**
 * View binding of the home page with the banner on top and the room category tabs and pager
 * below (home_fragment_category); the root is the pull-to-refresh layout.
 */
public final class HomeFragmentBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final Banner banner;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HomeFragmentBinding(SwipeRefreshLayout rootView, Banner banner, SwipeRefreshLayout refreshLayout,
                               TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the returned root is not attached and the
        // caller must add it to the screen.
        View view = inflater.inflate(R.layout.home_fragment_category, null, false);
        // Holds the id being looked up, so the exception names the first missing view.
        int id = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    // The cast comes only after all three lookups succeed, so a wrong root type
                    // throws ClassCastException rather than the missing-view error.
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                    return new HomeFragmentBinding(refreshLayout, banner, refreshLayout, tabLayout, viewPager);
                }
            }
        }
        // Reached when any lookup returns null. For example, if the banner is found but tabLayout
        // is missing, id is left at R.id.tabLayout and the message names tabLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
