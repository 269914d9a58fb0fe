package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout mine_activity_mypackage, built by MyBackpackActivity.createBinding.
 */
public final class MyBackpackBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final View imagePanel;
    public final View magicIndicator;
    public final View more;
    public final View title;
    public final View toolbar;
    public final View viewPager;

    public MyBackpackBinding(LinearLayoutCompat rootView, View imagePanel, View magicIndicator, View more, View title, View toolbar, View viewPager) {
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
