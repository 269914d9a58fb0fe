/*
 * Follows MP4 playback in an AnimView for a GiftTask. Completion or failure completes the task,
 * and a failure also deletes the downloaded file so it is fetched again. Rendering past 75% of the
 * total frames fires the task's listener once. Config readiness uses the interface's default
 * behaviour; start and destroy events are ignored.
 */
package gift;

import android.util.Log;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VapAnimListener implements IAnimListener {
    public final File file;
    public final GiftTask task;

    public VapAnimListener(GiftTask giftTask, File file) {
        this.task = giftTask;
        this.file = file;
    }

    @Override
    public final void onFailed(int errorType, String errorMsg) {
        GiftTask giftTask = this.task;
        Log.d("gift_task", "onFailed vap -> " + giftTask.taskId);
        if (this.file.exists()) {
            this.file.delete();
        }
        giftTask.complete();
    }

    @Override
    public final void onVideoComplete() {
        GiftTask giftTask = this.task;
        Log.d("gift_task", "onVideoComplete vap -> " + giftTask.taskId);
        giftTask.complete();
    }

    @Override
    public final boolean onVideoConfigReady(AnimConfig animConfig) {
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }

    @Override
    public final void onVideoDestroy() {
    }

    @Override
    public final void onVideoRender(int frameIndex, AnimConfig animConfig) {
        // Dividing as doubles avoids integer truncation; frame 76 of 100 gives 0.76 and fires,
        // while frame 75 gives exactly 0.75 and does not.
        if (animConfig != null && ((double) frameIndex) / ((double) animConfig.getTotalFrames()) > 0.75d) {
            Function1<? super String, Unit> function1 = this.task.listener;
            if (function1 != null) {
                GiftTask giftTask = this.task;
                function1.invoke("onFinished " + giftTask.taskId);
            }
            this.task.listener = null;
        }
    }

    @Override
    public final void onVideoStart() {
    }
}
