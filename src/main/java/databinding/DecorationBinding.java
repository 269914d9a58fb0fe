package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout mine_activity_decaration, built by DecorationActivity.createBinding.
 */
public final class DecorationBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final View image;
    public final View ivAvatar;
    public final View ivBubble;
    public final View ivFrame;
    public final View magicIndicator;
    public final View toolbar;
    public final View viewPager;

    public DecorationBinding(LinearLayoutCompat rootView, View image, View ivAvatar, View ivBubble, View ivFrame, View magicIndicator, View toolbar, View viewPager) {
        this.rootView = rootView;
        this.image = image;
        this.ivAvatar = ivAvatar;
        this.ivBubble = ivBubble;
        this.ivFrame = ivFrame;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
