/*
 * Connects a FloatViewAnimator to one FloatMessageTask: when the animation ends, the task is
 * completed, and the start event is ignored.
 */
package gift;

import com.star.cosmo.room.view.FloatViewAnimator;

public final class AnimListener implements FloatViewAnimator.Callback {

    public final FloatMessageTask floatMessageTask;

    public AnimListener(FloatMessageTask floatMessageTask) {
        this.floatMessageTask = floatMessageTask;
    }

    @Override
    public final void onAnimStart() {
    }

    @Override
    public final void onAnimEnd() {
        this.floatMessageTask.complete();
    }
}
