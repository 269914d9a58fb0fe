// Stand-in for the AgentWeb library's WebLifeCycle, which the Maven registry here does not serve.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** What the page does when the screen that shows it goes away. */
public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    /** Stops the page, takes the WebView out of its parent and frees it. */
    public void onDestroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
