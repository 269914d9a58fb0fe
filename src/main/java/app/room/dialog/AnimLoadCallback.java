/*
 * Turns a download and a playback into one suspending wait that yields a Boolean. A download error
 * resumes the continuation with false. A successful download starts the file on the AnimView and
 * hands the same continuation to a nested AnimPlayListener. That listener resumes it with true
 * when the video completes, or with false on failure after deleting the file. The continuation is
 * resumed from three places: onError, onFailed and onVideoComplete.
 */
package app.room.dialog;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import gift.DownloadUtil;

import java.io.File;

public final class AnimLoadCallback extends DownloadUtil.DownloadCallback {

    public final AnimView animView;
    public final CancellableContinuation<Boolean> continuation;

    public AnimLoadCallback(final AnimView animView, final CancellableContinuationImpl continuation) {
        super();
        this.animView = animView;
        this.continuation = continuation;
    }

    @Override
    public final void onError(final Throwable t) {
        final Boolean value = Boolean.FALSE;
        // A plain Boolean passed to resumeWith counts as a successful Kotlin Result, so the
        // waiting coroutine receives false rather than an exception.
        this.continuation.resumeWith(value);
    }

    @Override
    public final void onSuccess(final File tag, final String s) {
        if (tag != null) {
            final AnimView animView = this.animView;
            animView.startPlay(tag);
            // FIT_XY stretches each frame to fill the view in both dimensions, without keeping the
            // aspect ratio.
            animView.setScaleType(ScaleType.FIT_XY);
            animView.setAnimListener(new AnimPlayListener(this.continuation, tag));
        }
    }

    // Resumes with true when playback completes; on failure resumes with false and deletes the file.
    public static final class AnimPlayListener implements IAnimListener {

        public final CancellableContinuation<Boolean> continuation;
        public final File file;

        public AnimPlayListener(final CancellableContinuation<? super Boolean> continuation, final File file) {
            this.continuation = (CancellableContinuation<Boolean>)continuation;
            this.file = file;
        }

        @Override
        public final boolean onVideoConfigReady(final AnimConfig animConfig) {
            // Defers to the interface's default implementation, so config handling stays as the
            // animation library defines it.
            return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
        }

        @Override
        public final void onVideoDestroy() {
        }

        @Override
        public final void onVideoRender(final int n, final AnimConfig animConfig) {
        }

        @Override
        public final void onVideoStart() {
        }

        @Override
        public final void onFailed(final int n, final String s) {
            final Boolean value = Boolean.FALSE;
            this.continuation.resumeWith(value);
            final File file = this.file;
            if (file.exists()) {
                // The exists check skips deletion when the file is already gone, and the boolean
                // result of delete is ignored.
                file.delete();
            }
        }

        @Override
        public final void onVideoComplete() {
            final Boolean value = Boolean.TRUE;
            this.continuation.resumeWith(value);
        }
    }
}
