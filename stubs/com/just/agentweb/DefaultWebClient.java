// Stand-in for the AgentWeb library's DefaultWebClient, which the Maven registry here does not serve.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

/**
 * The client at the end of an AgentWeb's chain. Web links load in the page. A link another app handles
 * (weixin://, alipays://, intent://...) opens that app, after asking when the way is ASK; a link no app
 * handles is dropped when unknown links are intercepted, else left to the WebView.
 */
public class DefaultWebClient extends WebViewClient {
    private final Activity activity;
    private final boolean interceptUnknownUrl;
    private final int openOtherPageWay;

    DefaultWebClient(Activity activity, boolean interceptUnknownUrl, int openOtherPageWay) {
        this.activity = activity;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.openOtherPageWay = openOtherPageWay;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http":
            case "https":
            case "about":
            case "data":
            case "file":
            case "javascript":
                return false;
            default:
                return openInOtherApp(uri.toString());
        }
    }

    private boolean openInOtherApp(String url) {
        final Intent intent;
        try {
            intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        ResolveInfo handler = activity.getPackageManager().resolveActivity(intent, 0);
        if (handler == null) {
            return interceptUnknownUrl;
        }
        if (openOtherPageWay == OpenOtherPageWays.ASK.code) {
            new AlertDialog.Builder(activity)
                    .setTitle(handler.loadLabel(activity.getPackageManager()))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            start(intent);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            start(intent);
        }
        return true;
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException ignored) {
            // The handler went away between the check and the start.
        }
    }

    /** What to do with links that another app opens. */
    public enum OpenOtherPageWays {
        /** Ask the user before opening the other app. */
        ASK(2);

        /** The number the builder keeps for this way (its field q). */
        final int code;

        OpenOtherPageWays(int code) {
            this.code = code;
        }
    }
}
