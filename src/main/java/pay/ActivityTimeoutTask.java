/*
 * Checks whether the payment activity got created; if not, it records ErrActNotCreated and, when
 * SdkConfig enables it, marks the record timed out and passes the session id to the callback,
 * which wakes the waiting caller.
 */
package pay;

import com.alipay.sdk.app.APayEntranceActivity;

import config.SdkConfig;
import session.SessionIdProvider;
import stat.StatRecorder;

public final class ActivityTimeoutTask implements Runnable {

    public final LayoutListener owner;
    public final APayEntranceActivity.a_2 callback;

    public ActivityTimeoutTask(LayoutListener owner, PayResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Nothing to do when there is no record or the activity was created.
        if (owner.activityRecord == null || owner.activityRecord.activityCreated) {
            return;
        }

        StatRecorder.recordEvent(owner.activityRecord, "", "ErrActNotCreated", "");
        if (SdkConfig.getInstance().handleActNotCreated) {
            owner.activityRecord.activityTimedOut = true;
            final String bizData = SessionIdProvider.getSessionId();
            callback.a(bizData);
        }
    }
}
