/*
 * Builds an OrderPayload from the current time, the pay URL and the next stored sequence number.
 * If any step throws, it returns a zero-valued payload instead, and null if even that fails.
 */
package pay;

import android.content.Context;

import app.utils.GameObtainDialogBinding;
import order.OrderInfo;
import order.OrderOptions;
import order.OrderPayload;
import stat.StatRecorder;

public final class OrderBuilder {

    public static OrderPayload buildOrder() {
        try {
            long nowMs = System.currentTimeMillis();
            final String payUrl = GameObtainDialogBinding.getInstance().getPayUrl();

            OrderInfo navUrl = new OrderInfo(payUrl);
            Context appContext = (Context) GameObtainDialogBinding.getInstance().context;

            final long nextSeq;
            // Locking on the SeqStoreLock class keeps concurrent builders from calling
            // SeqStore.next at the same time.
            synchronized (StatRecorder.SeqStoreLock.class) {
                nextSeq = StatRecorder.SeqStore.next(appContext, "alipay_cashier_ap_seq_v");
            }

            return OrderPayload.create(
                    "",
                    nowMs,
                    navUrl,
                    (short) nextSeq,
                    new OrderOptions()
            );
        } catch (Exception e) {
            // fall back to an empty payload
            try {
                long opStartMs = 0;
                return OrderPayload.create(
                        "",
                        opStartMs,
                        new OrderInfo(""),
                        (short) 0,
                        new OrderOptions()
                );
            } catch (Exception ignored) {
                return null;
            }
        }
    }
}
