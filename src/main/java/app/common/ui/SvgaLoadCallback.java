/*
 * Parse callback for an SVGA animation shown by a CommonSvgaActivity. On success it puts the
 * parsed video into the activity's image view and sets a single loop with Clear fill mode. It then
 * attaches SvgaPlaybackCallback, which finishes the activity, and starts playback.
 */
package app.common.ui;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ui.CommonSvgaActivity;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    public final CommonSvgaActivity activity;

    public SvgaLoadCallback(CommonSvgaActivity commonSvgaActivity) {
        this.activity = commonSvgaActivity;
    }

    // Plays the loaded animation once and closes the activity when it ends.
    @Override
    public final void onComplete(SVGAVideoEntity video) {
        Log.d("##", "## FromNetworkActivity load onComplete");
        CommonSvgaActivity activity = this.activity;
        SVGAImageView imageView = activity.svgaImageView;
        if (imageView != null) {
            imageView.setVideoItem(video);
        }
        SVGAImageView loopView = activity.svgaImageView;
        if (loopView != null) {
            loopView.setLoops(1);
        }
        SVGAImageView fillView = activity.svgaImageView;
        if (fillView != null) {
            // Clear fill mode leaves the view empty after the last frame rather than holding it on
            // screen.
            fillView.setFillMode(SVGAImageView.FillMode.Clear);
        }
        SVGAImageView callbackView = activity.svgaImageView;
        if (callbackView != null) {
            callbackView.setCallback(new SvgaPlaybackCallback(activity));
        }
        SVGAImageView playView = activity.svgaImageView;
        // Each setup step above skips a null svgaImageView, but starting playback throws if the
        // view is still null.
        Intrinsics.checkNotNull(playView);
        playView.d();
    }

    @Override
    public final void onError() {
    }
}
