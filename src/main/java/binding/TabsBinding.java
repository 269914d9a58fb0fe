/*
 * Holds a tab layout, a text view and a ViewPager2 under a FrameLayout root. The pager and the
 * text view are each also exposed under a second field name.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TabLayout tabs;
    public final TextView textView;
    public final ViewPager2 children;
    /** The same pager and text, under the names the square screen reads. */
    public final ViewPager2 pager;
    public final TextView emptyText;

    public TabsBinding(FrameLayout frameLayout, TabLayout tabLayout, TextView textView, ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.tabs = tabLayout;
        this.textView = textView;
        this.children = viewPager2;
        // pager and children are one object, and so are emptyText and textView. A change made
        // through either name shows in both.
        this.pager = viewPager2;
        this.emptyText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
