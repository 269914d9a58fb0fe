/*
 * Bridges a download callback to a coroutine that waits for an animation to play out. A download
 * error resumes the waiter with false. A downloaded file is played in the given view, and the
 * waiter is resumed with true when playback completes or with false when it fails. The view and
 * the continuation are fixed at construction, and the listener set on the view captures that same
 * continuation, so every outcome resumes the one caller that started the wait.
 */
package app.room.dialog;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import gift.DownloadUtil;

public final class AnimPlayContinuation extends DownloadUtil.DownloadCallback {

    public final AnimView animView;
    public final CancellableContinuation<Boolean> continuation;

    public AnimPlayContinuation(AnimView animView, CancellableContinuation cancellableContinuation) {
        this.animView = animView;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onError(Throwable th) {
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(File file, String str) {
        if (file != null) {
            final CancellableContinuation<Boolean> cancellableContinuation = this.continuation;
            AnimView animView2 = this.animView;
            animView2.startPlay(file);
            animView2.setScaleType(ScaleType.FIT_XY);
            animView2.setLoop(Integer.MAX_VALUE);
            // Only completion and failure resume the waiter. The render, start and destroy
            // callbacks are left empty, and config readiness defers to the interface's default
            // behaviour.
            animView2.setAnimListener(new IAnimListener() {
                public void onVideoRender(int frameIndex, AnimConfig animConfig) {
                }

                public void onVideoStart() {
                }

                @Override // com.tencent.qgame.animplayer.inter.IAnimListener
                public boolean onVideoConfigReady(AnimConfig animConfig) {
                    return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
                }

                @Override // com.tencent.qgame.animplayer.inter.IAnimListener
                public void onVideoComplete() {
                    cancellableContinuation.resumeWith(Boolean.TRUE);
                }

                @Override // com.tencent.qgame.animplayer.inter.IAnimListener
                public void onVideoDestroy() {
                }

                @Override // com.tencent.qgame.animplayer.inter.IAnimListener
                public void onFailed(int errorType, String str) {
                    // The waiter is resumed before the file is touched, so it learns of the
                    // failure even if the delete step is skipped or does nothing.
                    cancellableContinuation.resumeWith(Boolean.FALSE);
                    // a file that failed to play is dropped so it is fetched again next time
                    if (file.exists()) {
                        file.delete();
                    }
                }
            });
        }
    }
}
