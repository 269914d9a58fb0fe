/*
 * Holds the create-room screen's views so code can wire the tabs to the pager and the back button
 * without lookups.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of room_activity_create: the back button, the room-type tabs and their pager. */
public final class RoomCreateBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivBack;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    /**
     * Stores the four views as given, with no checks.
     */
    public RoomCreateBinding(FrameLayout rootView, ImageView ivBack, TabLayout tabs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // The FrameLayout root, typed as View.
        return rootView;
    }
}
