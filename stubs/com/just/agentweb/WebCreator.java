// Stand-in for the AgentWeb library's WebCreator, which the Maven registry here does not serve.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

/** The views an AgentWeb made: the WebView and the layout around it. The one-letter fields are the app's (R8) names. */
public class WebCreator {
    /** j: the page's WebView (also {@link #getWebView()}). */
    public final WebView j;
    /** k: the layout holding the WebView and its progress line (also {@link #getWebParentLayout()}). */
    public final FrameLayout k;

    WebCreator(WebView webView, FrameLayout parentLayout) {
        this.j = webView;
        this.k = parentLayout;
    }

    public WebView getWebView() {
        return j;
    }

    public FrameLayout getWebParentLayout() {
        return k;
    }
}
