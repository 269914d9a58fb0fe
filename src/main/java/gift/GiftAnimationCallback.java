/*
 * Takes the result of an SVGA parse for a BannerAnimTask and plays a one-shot room-entry banner on
 * the task's view. onComplete fills an SVGADynamicEntity with the entrant's name text, an avatar
 * loaded through Coil, and user and anchor level bitmaps delivered to UserLevelCallback and
 * AnchorLevelCallback. It then wraps the parsed video and that entity in an SVGADrawable. The
 * images arrive asynchronously and reach the same entity under fixed keys, possibly after playback
 * has begun. The task's finish() is called when playback ends; a parse error is only logged.
 */
package gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.BitmapDrawable;
import coil.Coil;
import coil.request.ImageRequest;
import coil.target.Target;
import coil.transform.CircleCropTransformation;
import android.text.TextPaint;

import app.base2.BaseApplication;

import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.LogUtils;

public final class GiftAnimationCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    public final BannerAnimTask state;

    public GiftAnimationCallback(BannerAnimTask state) {
        this.state = state;
    }

    @Override
    public final void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
        LogUtils.e("onComplete->videoItem ", state.tag);
        BannerAnimTask current = state;
        // viewRef.get() returns null once the view is gone. The entity and level requests are
        // still set up in that case, but nothing plays and only a log line is written.
        CosmoSVGAImageView cosmoUI = current.viewRef.get();
        com.opensource.svgaplayer.SVGADynamicEntity drawable = new com.opensource.svgaplayer.SVGADynamicEntity();
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(-1);
        textPaint.setTextSize(22.0f);
        // String concatenation turns missing user info into the text "null", so the banner then
        // shows " null" followed by the fixed suffix.
        drawable.b(" " + (current.userInfo != null ? current.userInfo.userName : null) + " 进入了房间", textPaint);
        String userUrl = "";
        if (current.userInfo != null && current.userInfo.userAvatar != null) {
            userUrl = current.userInfo.userAvatar;
        }
        Context ctx = cosmoUI != null ? cosmoUI.getContext() : null;
        long userTime = 0;
        // The avatar is requested only while the view exists, but on the application context.
        // Hardware bitmaps are turned off so that onSuccess can cast to BitmapDrawable and call
        // getBitmap(), and the circle crop is applied before delivery. A failed load is ignored,
        // leaving no avatar.
        if (ctx != null) {
            Context appContext = BaseApplication.appContext;
            Context context = BaseApplication.AppHolder.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context).data(ExtraFunctionKt.urlToCdn(userUrl)).allowHardware(false);
            CircleCropTransformation circleBitmap = new CircleCropTransformation();
            ImageRequest.Builder request = requestBuilder.transformations(circleBitmap);
            Coil.imageLoader(context).enqueue(request.target(new Target() {
                @Override
                public final void onError(Drawable defaultDrawable) {
                }

                @Override
                public final void onSuccess(Drawable object) {
                    Bitmap resource = ((BitmapDrawable) object).getBitmap();
                    drawable.a(resource, "avatar");
                }
            }).build());
        }
        // With no user info or custom info, userTime stays 0. A non-numeric "UserAct" value makes
        // parseLong throw out of onComplete, and the same holds for "IsActive" and "level" below.
        if (current.userInfo != null && current.userInfo.customInfo != null) {
            String userAct = ExtraFunctionKt.getStringFromByte(current.userInfo.customInfo, "UserAct");
            if (userAct != null) {
                userTime = Long.parseLong(userAct);
            }
        }
        // Without user info, the user level defaults to 1 and the anchor level to 0. With user
        // info but no custom info, activeTime and the anchor level stay 0.
        int userLevel = 1;
        long activeTime = 0;
        if (current.userInfo != null) {
            userLevel = current.userInfo.userLevel;
            activeTime = 0;
            if (current.userInfo.customInfo != null) {
                String expired = ExtraFunctionKt.getStringFromByte(current.userInfo.customInfo, "IsActive");
                if (expired != null) {
                    activeTime = Long.parseLong(expired);
                } else {
                    activeTime = 0;
                }
            }
        }
        int anthorLevel = 0;
        if (current.userInfo != null) {
            anthorLevel = 0;
            if (current.userInfo.customInfo != null) {
                String s = ExtraFunctionKt.getStringFromByte(current.userInfo.customInfo, "level");
                if (s != null) {
                    anthorLevel = Integer.parseInt(s);
                } else {
                    anthorLevel = 0;
                }
            }
        }
        // 604800 seconds is one week.
        long now = System.currentTimeMillis() / 1000;
        // State 0 means the timestamp is less than a week old, and 1 otherwise. Example: with now
        // = 1,000,000, userTime = 500,000 gives 1,104,800 > now, so 0, while userTime = 300,000
        // gives 904,800, so 1. A missing timestamp of 0 gives 1 for any current clock reading.
        int userState = userTime + 604800 > now ? 0 : 1;
        ExtraFunctionKt.getLevelUrlForUserType(0, userState, userLevel, new UserLevelCallback(drawable));
        // The anchor applies the same one-week rule to its "IsActive" timestamp, with user type 1
        // instead of 0, and its bitmap goes to the anchor level key.
        boolean anchorActive = activeTime + 604800 > System.currentTimeMillis() / 1000;
        int anchorState = !anchorActive ? 1 : 0;
        ExtraFunctionKt.getLevelUrlForUserType(1, anchorState, anthorLevel, new AnchorLevelCallback(drawable));

        com.opensource.svgaplayer.SVGADrawable svgaDrawable = new com.opensource.svgaplayer.SVGADrawable(videoItem, drawable);
        if (cosmoUI != null) {
            cosmoUI.setVideoItem(videoItem);
            // The banner plays once with FillMode.Clear, and onFinished below is where the task's
            // finish() is called.
            cosmoUI.setLoops(1);
            cosmoUI.setImageDrawable(svgaDrawable);
            cosmoUI.setFillMode(CosmoSVGAImageView.FillMode.Clear);
            cosmoUI.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                @Override
                public final void onFinished() {
                    LogUtils.e("onFinished-> ", current.tag);
                    current.finish();
                }

                @Override
                public final void onRepeat() {
                    LogUtils.e("onRepeat-> ", current.tag);
                }

                @Override
                public final void onStep(int frame, double percentage) {
                }
            });
            cosmoUI.e();
        } else {
            LogUtils.i("view already release", current.tag);
        }
    }

    @Override
    public final void onError() {
        LogUtils.e("onComplete-> onError", state.tag);
    }

    /**
     * Takes a Bitmap and hands it to the shared dynamic entity under the "userlevel" key.
     */
    public static final class UserLevelCallback extends Lambda implements Function1 {
        public final com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity;

        public UserLevelCallback(com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity) {
            super(1);
            this.dynamicEntity = dynamicEntity;
        }

        @Override
        public final Object invoke(Object obj) {
            Bitmap resource = (Bitmap) obj;
            this.dynamicEntity.a(resource, "userlevel");
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as UserLevelCallback, but uses the "anchorlevel" key.
     */
    public static final class AnchorLevelCallback extends Lambda implements Function1 {
        public final com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity;

        public AnchorLevelCallback(com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity) {
            super(1);
            this.dynamicEntity = dynamicEntity;
        }

        @Override
        public final Object invoke(Object obj) {
            Bitmap resource = (Bitmap) obj;
            this.dynamicEntity.a(resource, "anchorlevel");
            return Unit.INSTANCE;
        }
    }
}
