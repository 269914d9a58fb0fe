/*
 * Tracks SVGA playback for a GiftTask: the end of playback completes the task, and progress past
 * 75% fires the task's listener once.
 */
package gift;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SvgaPlayCallback implements com.opensource.svgaplayer.SVGACallback {
    public final GiftTask task;

    public SvgaPlayCallback(GiftTask giftTask) {
        this.task = giftTask;
    }

    @Override
    public final void onFinished() {
        GiftTask giftTask = this.task;
        Log.d("gift_task", "onFinished-> " + giftTask.taskId);
        giftTask.complete();
    }

    @Override
    public final void onRepeat() {
        GiftTask giftTask = this.task;
        Log.d("gift_task", "onRepeat->  " + giftTask.taskId);
    }

    @Override
    public final void onStep(int frame, double percentage) {
        // The listener is cleared after firing, so later steps only reset an already null field;
        // for example a 0.8 step fires it and a following 0.9 step does nothing.
        if (percentage > 0.75d) {
            Function1<? super String, Unit> function1 = this.task.listener;
            if (function1 != null) {
                GiftTask giftTask = this.task;
                function1.invoke("onFinished " + giftTask.taskId);
            }
            this.task.listener = null;
        }
    }
}
