// Stand-in for the AgentWeb library's MiddlewareWebChromeBase, which the Maven registry here does not serve.
package com.just.agentweb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * One link in an AgentWeb's chain of chrome clients: each call goes on to {@link #a}, the next link or, at
 * the end, the default chrome client (which drives the progress line). Subclasses override a call and call
 * super to keep it going. The one-letter fields are the names the app's (R8-processed) code uses.
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
    /** a: the chrome client this one passes every call on to. */
    public WebChromeClient a;
    /** b: the next link of the chain. */
    public MiddlewareWebChromeBase b;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (a != null) {
            a.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (a != null) {
            a.onReceivedTitle(view, title);
        }
    }
}
