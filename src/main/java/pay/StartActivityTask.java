/*
 * Launches the intent from the owner's activity, or from the record's context when there is no
 * activity. If launching throws, it records and reports the error, sets the result to
 * scheme_failed and wakes the thread waiting on the lock.
 */
package pay;

import android.content.Context;
import android.content.Intent;

import stat.StatRecorder;

public final class StartActivityTask implements Runnable {

    public final LayoutListener owner;
    public final Intent intent;
    public final Object lock;

    public StartActivityTask(LayoutListener owner, Intent intent, Object lock) {
        this.owner = owner;
        this.intent = intent;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            if (owner.activity != null) {
                owner.activity.startActivity(intent);
            } else {
                StatRecorder.recordEvent(owner.activityRecord, "", "ErrActNull2", "");
                Context appContext = owner.activityRecord.context;
                if (appContext != null) {
                    // With neither an activity nor a context, the intent is not started and
                    // nothing is reported.
                    appContext.startActivity(intent);
                }
            }
        } catch (Throwable e) {
            StatRecorder.recordException(owner.activityRecord, "", "ErrActEx2", e);
            ErrorReporter.report(owner.activity, owner.activityRecord, "startActivityEx");
            synchronized (lock) {
                try {
                    // Set before notify so the woken thread reads the failure.
                    owner.result = "scheme_failed";
                    lock.notify();
                } catch (Throwable sub) {
                    StatRecorder.recordException(owner.activityRecord, "", "", sub);
                }
            }
        }
    }
}
