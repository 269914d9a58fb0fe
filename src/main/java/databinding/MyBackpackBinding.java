/*
 * Keeps seven views of a paged screen in final fields set by the constructor: a MagicIndicator, a
 * ViewPager2, a Toolbar, a title, a more icon, a FrameLayout image panel and the linear root,
 * which getRoot returns.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the layout mine_activity_mypackage, built by MyBackpackActivity.createBinding.
 */
public final class MyBackpackBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final FrameLayout imagePanel;
    public final MagicIndicator magicIndicator;
    public final ImageView more;
    public final TextView title;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The indicator and pager are only stored; nothing here links them or sets an adapter.
     */
    public MyBackpackBinding(LinearLayoutCompat rootView, FrameLayout imagePanel, MagicIndicator magicIndicator, ImageView more,
            TextView title, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imagePanel = imagePanel;
        this.magicIndicator = magicIndicator;
        this.more = more;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
