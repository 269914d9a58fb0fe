package app.room.dialog;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;
import gift.DownloadUtil;

/**
 * Plays the capsule toys' draw animation once it is downloaded and resumes the waiting draw
 * ({@code openBoxAnimSuspend}) when it ends: with true after it played, with false when the download
 * or the playback failed, so the draw's result is shown either way.
 */
public final class PlayBoxCallback extends DownloadUtil.DownloadCallback {

    public final AnimView animView;
    public final CancellableContinuation<Object> continuation;

    public PlayBoxCallback(AnimView animView, CancellableContinuation<Object> continuation) {
        this.animView = animView;
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable th) {
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(File file, String str) {
        if (file == null) {
            this.continuation.resumeWith(Boolean.FALSE);
            return;
        }
        final CancellableContinuation<Object> cancellableContinuation = this.continuation;
        animView.setAnimListener(new IAnimListener() {
            public void onVideoRender(int frameIndex, AnimConfig animConfig) {
            }

            public void onVideoStart() {
            }

            @Override
            public boolean onVideoConfigReady(AnimConfig animConfig) {
                return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
            }

            @Override
            public void onVideoComplete() {
                cancellableContinuation.resumeWith(Boolean.TRUE);
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onFailed(int errorType, String str) {
                cancellableContinuation.resumeWith(Boolean.FALSE);
            }
        });
        animView.setScaleType(ScaleType.FIT_XY);
        animView.setLoop(1);
        animView.startPlay(file);
    }
}
