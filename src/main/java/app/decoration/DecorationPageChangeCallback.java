/*
 * Updates DecorationActivity's preview area whenever the ViewPager2 page changes. It first hides
 * the avatar, SVGA image, bubble and frame views, and loads a transparent color into the frame.
 * Then it shows only the views for the selected page. Page 0 shows the avatar and frame and loads
 * the logged-in user's avatar with Coil. Pages 1 and 3 show the SVGA image, page 2 shows the
 * bubble, and page 4 shows the avatar plus the SVGA image. Any other index leaves all four hidden.
 */
package app.decoration;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.data.LoginUserManager;
import kotlin.jvm.internal.Intrinsics;

import databinding.DecorationBinding;

import cn.tjldxq.tuyin.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import coil.Coil;
import coil.ImageLoader;

import imaging.ImageRequests;

import coil.request.ImageRequest;

import views.ViewVisibility;

public final class DecorationPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DecorationActivity activity;

    public DecorationPageChangeCallback(DecorationActivity decorationActivity) {
        this.activity = decorationActivity;
    }

    @Override
    public void onPageSelected(int i2) {
        super.onPageSelected(i2);
        DecorationActivity decorationActivity = this.activity;
        // Every preview view is reset first, so nothing shown for the previous page stays visible.
        // For example, moving from page 2 to page 1 hides the bubble before the SVGA image
        // appears.
        ShapeableImageView shapeableImageView = DecorationActivity.bindingOf(decorationActivity).ivAvatar;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "mBinding.ivAvatar");
        ViewVisibility.setVisible(shapeableImageView, false);
        CosmoSVGAImageView cosmoSVGAImageView = ((DecorationBinding) decorationActivity.getBinding()).image;
        Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView, "mBinding.image");
        ViewVisibility.setVisible(cosmoSVGAImageView, false);
        ((DecorationBinding) decorationActivity.getBinding()).image.d();
        ShapeableImageView shapeableImageView2 = ((DecorationBinding) decorationActivity.getBinding()).ivFrame;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "mBinding.ivFrame");
        // The frame is loaded with a transparent color resource id, so an image left from an
        // earlier page is replaced rather than reappearing when the frame is shown again.
        Integer transparentColor = R.color.home_transparent;
        ImageLoader frameLoader = Coil.imageLoader(shapeableImageView2.getContext());
        ImageRequest.Builder frameRequest = new ImageRequest.Builder(shapeableImageView2.getContext());
        frameRequest.data(transparentColor);
        frameRequest.target(shapeableImageView2);
        // enqueue is asynchronous, so the frame's new content arrives some time after this call
        // returns. Meanwhile the visibility changes below take effect at once.
        frameLoader.enqueue(frameRequest.build());
        ImageView imageView = ((DecorationBinding) decorationActivity.getBinding()).ivBubble;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivBubble");
        ViewVisibility.setVisible(imageView, false);
        ShapeableImageView shapeableImageView3 = ((DecorationBinding) decorationActivity.getBinding()).ivFrame;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "mBinding.ivFrame");
        ViewVisibility.setVisible(shapeableImageView3, false);
        // Each index is tested separately, but only one test can match, so at most one branch runs
        // per call.
        if (i2 == 0) {
            ShapeableImageView shapeableImageView4 = ((DecorationBinding) decorationActivity.getBinding()).ivAvatar;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView4, "mBinding.ivAvatar");
            ViewVisibility.setVisible(shapeableImageView4, true);
            ShapeableImageView shapeableImageView5 = ((DecorationBinding) decorationActivity.getBinding()).ivFrame;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView5, "mBinding.ivFrame");
            ViewVisibility.setVisible(shapeableImageView5, true);
            // The avatar is loaded only if both the login info and its UserInfoBean are non-null.
            // Otherwise the avatar view becomes visible with whatever content it already held.
            LoginUserInfoBean loginUserInfo = LoginUserManager.companion.getInstance().getLoginUserInfo();
            UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
            if (userInfo != null) {
                ShapeableImageView shapeableImageView6 = ((DecorationBinding) decorationActivity.getBinding()).ivAvatar;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView6, "mBinding.ivAvatar");
                String avatar = userInfo.getAvatar();
                ImageLoader avatarLoader = Coil.imageLoader(shapeableImageView6.getContext());
                ImageRequest.Builder avatarRequest = new ImageRequest.Builder(shapeableImageView6.getContext());
                avatarRequest.data(avatar);
                ImageRequests.enqueueInto(avatarRequest, shapeableImageView6, avatarLoader);
            }
        }
        // Pages 1 and 3 show the same SVGA view and differ only in what the page content itself
        // loads.
        if (i2 == 1) {
            CosmoSVGAImageView cosmoSVGAImageView2 = ((DecorationBinding) decorationActivity.getBinding()).image;
            Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView2, "mBinding.image");
            ViewVisibility.setVisible(cosmoSVGAImageView2, true);
        }
        if (i2 == 2) {
            ImageView imageView2 = ((DecorationBinding) decorationActivity.getBinding()).ivBubble;
            Intrinsics.checkNotNullExpressionValue(imageView2, "mBinding.ivBubble");
            ViewVisibility.setVisible(imageView2, true);
        }
        if (i2 == 3) {
            CosmoSVGAImageView cosmoSVGAImageView3 = ((DecorationBinding) decorationActivity.getBinding()).image;
            Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView3, "mBinding.image");
            ViewVisibility.setVisible(cosmoSVGAImageView3, true);
        }
        // Page 4 pairs the avatar with the SVGA image and leaves the frame hidden, unlike page 0.
        // No avatar URL is loaded here.
        if (i2 == 4) {
            ShapeableImageView shapeableImageView7 = ((DecorationBinding) decorationActivity.getBinding()).ivAvatar;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView7, "mBinding.ivAvatar");
            ViewVisibility.setVisible(shapeableImageView7, true);
            CosmoSVGAImageView cosmoSVGAImageView4 = ((DecorationBinding) decorationActivity.getBinding()).image;
            Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView4, "mBinding.image");
            ViewVisibility.setVisible(cosmoSVGAImageView4, true);
        }
    }
}
