/*
 * Stores the payment result on the owner and wakes one thread waiting on the shared lock.
 */
package pay;

import com.alipay.sdk.app.APayEntranceActivity;

import stat.StatRecorder;

public final class PayResultCallback implements APayEntranceActivity.a_2 {

    public final LayoutListener owner;
    public final Object notifyLock;

    public PayResultCallback(LayoutListener owner, Object notifyLock) {
        this.owner = owner;
        this.notifyLock = notifyLock;
    }

    @Override
    public final void a(String bizData) {
        // Set before notifying so the woken thread finds it; notify runs inside synchronized
        // because it needs the lock's monitor.
        owner.result = bizData;
        synchronized (notifyLock) {
            try {
                notifyLock.notify();
            } catch (Throwable t) {
                StatRecorder.recordException(owner.activityRecord, "", "", t);
            }
        }
    }
}
