/*
 * Playback listener that finishes the CommonSvgaActivity when the animation ends; repeat and
 * per-frame step events are ignored.
 */
package app.common.ui;

import com.star.cosmo.common.ui.CommonSvgaActivity;

import com.opensource.svgaplayer.SVGACallback;

public final class SvgaPlaybackCallback implements SVGACallback {
    public final CommonSvgaActivity activity;

    public SvgaPlaybackCallback(CommonSvgaActivity commonSvgaActivity) {
        this.activity = commonSvgaActivity;
    }

    @Override
    public final void onFinished() {
        // SvgaLoadCallback sets loops to 1, so this runs after the single play.
        this.activity.finish();
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
