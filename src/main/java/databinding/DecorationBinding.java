package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.CosmoSVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the layout mine_activity_decaration, built by DecorationActivity.createBinding.
 */
public final class DecorationBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final CosmoSVGAImageView image;
    public final ShapeableImageView ivAvatar;
    public final ImageView ivBubble;
    public final ShapeableImageView ivFrame;
    public final MagicIndicator magicIndicator;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public DecorationBinding(LinearLayoutCompat rootView, CosmoSVGAImageView image, ShapeableImageView ivAvatar, ImageView ivBubble,
            ShapeableImageView ivFrame, MagicIndicator magicIndicator, Toolbar toolbar, ViewPager2 viewPager) {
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
