// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK payment; talks to the Alipay app or its
// servers). No payment can be made here: payV2 answers "6001" (not paid, cancelled), unless a
// test has set the answer for the next payment with answerNextPayment. A payment made ("9000") is
// reported to the order's notify_url, as Alipay's servers notify the merchant's.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        if ("9000".equals(status)) {
            notifyPaid(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }

    /** Tells the order's notify_url that its out_trade_no was paid (trade_status TRADE_SUCCESS). */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String body = "{\"out_trade_no\":\"" + fields.get("out_trade_no") + "\",\"trade_status\":\"TRADE_SUCCESS\"}";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(fields.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            connection.getInputStream().close();
        } catch (Exception e) {
            throw new IllegalStateException("Alipay notice not delivered: " + e, e);
        }
    }
}
