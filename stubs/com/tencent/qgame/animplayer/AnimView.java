// Stand-in for the VAP (Tencent animplayer) library's AnimView, which the Maven registry here does not serve.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * A view that plays a VAP video (an mp4 with an alpha channel). The stand-in has no decoder: it draws
 * nothing, but keeps the playback state and reports it to the listener on the main loop, so the listener
 * set right after startPlay() hears it: config ready and start, then, for a finite loop count, the
 * completion. setLoop(Integer.MAX_VALUE) plays on until stopPlay(), which reports the player's release.
 * A missing file is reported as a failure.
 */
public class AnimView extends FrameLayout {
    /** The error type the stand-in reports when the file to play does not exist. */
    private static final int ERROR_FILE_MISSING = 1;

    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int loop = 1;
    private boolean running;
    private int playId;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** How many times to play the video; Integer.MAX_VALUE plays it until stopped. */
    public void setLoop(int loop) {
        this.loop = loop;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(final File file) {
        final int id = ++playId;
        running = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (id != playId || !running) {
                    return;
                }
                IAnimListener current = listener;
                if (file == null || !file.isFile()) {
                    running = false;
                    if (current != null) {
                        current.onFailed(ERROR_FILE_MISSING, "file not found: " + file);
                    }
                    return;
                }
                AnimConfig config = new AnimConfig(1);
                if (current != null && !current.onVideoConfigReady(config)) {
                    running = false;
                    return;
                }
                if (current != null) {
                    current.onVideoStart();
                }
                if (loop != Integer.MAX_VALUE) {
                    running = false;
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                }
            }
        });
    }

    /** Stops playing and tells the listener the player was released. */
    public void stopPlay() {
        playId++;
        running = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoDestroy();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        playId++;
        running = false;
        super.onDetachedFromWindow();
    }
}
