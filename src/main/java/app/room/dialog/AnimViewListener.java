/*
 * Listens to one animation playback and turns its outcome into the Boolean that a waiting
 * coroutine resumes with: true on completion and false on failure. Visibility changes go through
 * Runnables posted to the main looper, because Android views must only be changed on the main
 * thread. On failure it also removes the file that was played.
 */
package app.room.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;
import kotlinx.coroutines.CancellableContinuation;

public final class AnimViewListener implements IAnimListener {
    public final CancellableContinuation<Boolean> continuation;
    public final File file;
    public final GameSingingDialog owner;
    public final ImageView placeholder;
    public final AnimView secondAnimView;

    public AnimViewListener(CancellableContinuation<? super Boolean> continuation, File file, GameSingingDialog gameSingingDialog, ImageView imageView, AnimView animView) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
        this.file = file;
        this.owner = gameSingingDialog;
        this.placeholder = imageView;
        this.secondAnimView = animView;
    }

    @Override
    public final void onFailed(int i, String str) {
        this.continuation.resumeWith(Boolean.FALSE);
        File file = this.file;
        // Deletes the file that failed to play. The exists() check skips the delete when the file
        // is already gone.
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public final void onVideoComplete() {
        this.continuation.resumeWith(Boolean.TRUE);
        new Handler(Looper.getMainLooper()).post(new AnimCompleteRunnable(this.owner, this.placeholder, this.secondAnimView));
    }

    @Override
    public final boolean onVideoConfigReady(AnimConfig animConfig) {
        // Falls back to the interface's default handling of the animation config.
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }

    @Override
    public final void onVideoDestroy() {
    }

    @Override
    public final void onVideoRender(int i, AnimConfig animConfig) {
    }

    @Override
    public final void onVideoStart() {
        // The view changes are posted to the main looper instead of being made directly in this
        // callback.
        new Handler(Looper.getMainLooper()).post(new AnimStartRunnable(this.placeholder, this.secondAnimView));
    }
}
