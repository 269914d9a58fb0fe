/*
 * Starts playback of a downloaded MP4 in the given AnimView, with VapAnimListener completing the
 * task; a download error or a null file completes the task straight away.
 */
package gift;

import android.util.Log;

import com.tencent.qgame.animplayer.AnimView;

import java.io.File;

public final class VapDownloadCallback extends DownloadUtil.DownloadCallback {
    public final GiftTask task;
    public final AnimView view;

    public VapDownloadCallback(GiftTask giftTask, AnimView animView) {
        this.task = giftTask;
        this.view = animView;
    }

    @Override
    public void onError(Throwable th) {
        Log.d("gift_task", "download -> onError vap " + this.task.taskId);
        this.task.complete();
    }


    @Override
    public void onSuccess(final File file, String str) {
        if (file != null) {
            // startTime was set in doTask just before the download, so this logs the milliseconds
            // spent fetching, near zero for a cached file reported synchronously.
            Log.d("gift_task", "vap_task " + (System.currentTimeMillis() - this.task.startTime));
            // The listener is attached before startPlay, so no early event is missed.
            this.view.setAnimListener(new VapAnimListener(this.task, file));
            this.view.startPlay(file);
            return;
        }
        this.task.complete();
    }
}
