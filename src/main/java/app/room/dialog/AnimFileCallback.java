/*
 * Connects a file download to a coroutine that is waiting for a Boolean. A failed download resumes
 * the coroutine with false. A downloaded file is played in animView, and AnimViewListener later
 * resumes the coroutine when playback ends or fails. The placeholder, the second view and the
 * owner are only handed on to that listener for its visibility changes.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

import gift.DownloadUtil;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AnimFileCallback extends DownloadUtil.DownloadCallback {
    public final CancellableContinuation<Boolean> continuation;
    public final ImageView placeholder;
    public final GameSingingDialog owner;
    public final AnimView secondAnimView;
    public final AnimView animView;

    public AnimFileCallback(final AnimView animView, final CancellableContinuationImpl continuation, final GameSingingDialog owner, final ImageView placeholder, final AnimView secondAnimView) {
        this.animView = animView;
        this.continuation = continuation;
        this.owner = owner;
        this.placeholder = placeholder;
        this.secondAnimView = secondAnimView;
    }

    @Override
    public final void onError(Throwable th) {
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(File file, String str) {
        if (file != null) {
            AnimView animView = this.animView;
            animView.startPlay(file);
            // FIT_XY stretches each frame to the view's bounds without keeping its aspect ratio.
            animView.setScaleType(ScaleType.FIT_XY);
            animView.setAnimListener(new AnimViewListener(this.continuation, file, this.owner, this.placeholder, this.secondAnimView));
        }
    }
}
