package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Views of the layout business_activity_noble, built by NobleActivity.createBinding; the tabs,
 * banner and overlay are also seen as {@link NobleBinding} by the screen's listeners.
 */
public final class BusinessActivityNobleBinding extends NobleBinding {
    public final FrameLayout rootView;
    public final Banner banner1;
    public final FrameLayout ffOpenNow;
    public final ImageView ivDesc;
    public final TextView ivOpen;
    public final ImageView ivOpenNoble;
    public final RecyclerView recyclerview;
    public final Toolbar toolbar;
    public final TextView tvOpenNoble;

    public BusinessActivityNobleBinding(FrameLayout rootView, Banner banner1, FrameLayout ffOpenNow, ImageView ivDesc, TextView ivOpen, ImageView ivOpenNoble, RecyclerView recyclerview, TabLayout tabLayout, Toolbar toolbar, TextView tvOpenNoble) {
        // The open-now frame is the purchase overlay; the banner is the pager the tabs drive.
        super(tabLayout, banner1, ffOpenNow);
        this.rootView = rootView;
        this.banner1 = banner1;
        this.ffOpenNow = ffOpenNow;
        this.ivDesc = ivDesc;
        this.ivOpen = ivOpen;
        this.ivOpenNoble = ivOpenNoble;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
        this.tvOpenNoble = tvOpenNoble;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
