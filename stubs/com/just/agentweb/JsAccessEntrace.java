// Stand-in for the AgentWeb library's JsAccessEntrace, which the Maven registry here does not serve.
package com.just.agentweb;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/** Calls JavaScript functions of the page in an AgentWeb's WebView. */
public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls the page's global function with the given strings as its arguments (as JavaScript string literals). */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        if (params != null) {
            for (int index = 0; index < params.length; index++) {
                if (index > 0) {
                    js.append(',');
                }
                js.append(params[index] == null ? "null" : JSONObject.quote(params[index]));
            }
        }
        final String script = js.append(");").toString();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }
}
