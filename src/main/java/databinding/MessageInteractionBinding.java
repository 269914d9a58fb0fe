/*
 * Holds the interaction message screen's root, tab layout, toolbar and pager as passed to the
 * constructor. Nothing here connects the tabs to the pager.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the layout message_activity_interaction, built by InteractionMessageActivity.
 */
public final class MessageInteractionBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored without checks, so a null view fails only when it is first used.
     */
    public MessageInteractionBinding(LinearLayoutCompat rootView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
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
