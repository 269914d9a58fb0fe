// Stand-in for the AgentWeb library's MiddlewareWebClientBase, which the Maven registry here does not serve.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * One link in an AgentWeb's chain of web clients: each call goes on to {@link #a}, the next link or, at the
 * end, the default client. Subclasses override a call and call super to keep it going. The one-letter
 * fields are the names the app's (R8-processed) code uses.
 */
public class MiddlewareWebClientBase extends WebViewClient {
    /** a: the client this one passes every call on to. */
    public WebViewClient a;
    /** b: the next link of the chain. */
    public MiddlewareWebClientBase b;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return a != null ? a.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (a != null) {
            a.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (a != null) {
            a.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (a != null) {
            a.onReceivedError(view, request, error);
        }
    }
}
