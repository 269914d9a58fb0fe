// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK payment; talks to the Alipay app or its
// servers). No payment can be made here: payV2 answers "6001" (not paid, cancelled), unless a
// test has set the answer for the next payment with answerNextPayment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests: the resultStatus the next payV2 answers (e.g. "9000" for paid). */
    public static synchronized void answerNextPayment(String resultStatus) {
        nextStatus = resultStatus;
    }

    /**
     * Pays the signed order; blocks like the real call, so it must run off the main thread. The
     * map holds resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : "6001";
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
