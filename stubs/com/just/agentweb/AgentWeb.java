// Stand-in for the AgentWeb library's AgentWeb, which the Maven registry here does not serve.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView set up in one go: {@code AgentWeb.with(activity)...createAgentWeb().ready().go(url)}. The page
 * (in a frame, with an optional progress line on top) is added to the given parent view; settings, the
 * chains of middleware web and chrome clients, and the JavaScript objects are applied by ready(); go()
 * loads the URL. The one-letter members are the names the app's (R8-processed) code uses.
 */
public class AgentWeb {
    private static final String TAG = "AgentWeb";

    /** b: the views made for the page (also {@link #getWebCreator()}). */
    public final WebCreator b;

    private final AgentBuilder builder;
    private final ProgressBar progressLine;
    private final JsAccessEntrace jsAccessEntrace;
    private boolean ready;

    protected AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        FrameLayout parentLayout = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        parentLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.d) {
            float density = activity.getResources().getDisplayMetrics().density;
            int height = Math.round((builder.g > 0 ? builder.g : 2) * density);
            progressLine = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressLine.setMax(100);
            if (builder.f != -1) {
                progressLine.setProgressTintList(ColorStateList.valueOf(builder.f));
            }
            parentLayout.addView(progressLine, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            progressLine = null;
        }
        if (builder.b != null) {
            ViewGroup.LayoutParams params = builder.e != null ? builder.e
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.b.addView(parentLayout, builder.c, params);
        }
        b = new WebCreator(webView, parentLayout);
        jsAccessEntrace = new JsAccessEntrace(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return b;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(b.j);
    }

    /** Back goes back in the page's history while there is one; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        WebView webView = b.j;
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private void applySetup() {
        if (ready) {
            return;
        }
        ready = true;
        WebView webView = b.j;
        (builder.j != null ? builder.j : AgentWebSettingsImpl.getInstance()).toSetting(webView);

        WebViewClient lastClient = builder.webViewClient != null ? builder.webViewClient
                : new DefaultWebClient(builder.activity, builder.k, builder.q);
        if (builder.n != null) {
            builder.o.a = lastClient;
            webView.setWebViewClient(builder.n);
        } else {
            webView.setWebViewClient(lastClient);
        }

        WebChromeClient lastChrome = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressLine != null) {
                    progressLine.setProgress(newProgress);
                    progressLine.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                }
            }
        };
        if (builder.l != null) {
            builder.m.a = lastChrome;
            webView.setWebChromeClient(builder.l);
        } else {
            webView.setWebChromeClient(lastChrome);
        }

        if (builder.h != null) {
            for (Map.Entry<String, Object> entry : builder.h.entrySet()) {
                if (builder.i == SecurityType.STRICT_CHECK && !hasJavascriptInterface(entry.getValue())) {
                    Log.w(TAG, "not exposing " + entry.getKey() + ": it has no @JavascriptInterface method");
                    continue;
                }
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
    }

    private static boolean hasJavascriptInterface(Object object) {
        if (object == null) {
            return false;
        }
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    /** How JavaScript objects are checked before the page gets them. */
    public enum SecurityType {
        /** Only objects with @JavascriptInterface methods are exposed. */
        STRICT_CHECK
    }

    /**
     * Collects the settings of an AgentWeb; every step returns the builder. The one-letter fields are where
     * the app's (R8-processed) code writes the same settings directly.
     */
    public static class AgentBuilder {
        final Activity activity;
        /** b: the view the page is added to. */
        public ViewGroup b;
        /** c: where in {@link #b} the page goes; -1 = after its other children. */
        public int c = -1;
        /** d: show a progress line on top of the page while it loads. */
        public boolean d;
        /** e: the page's layout params inside {@link #b}. */
        public ViewGroup.LayoutParams e;
        /** f: the progress line's colour; -1 = the theme's. */
        public int f = -1;
        /** g: the progress line's height in dp; -1 = 2dp. */
        public int g = -1;
        /** h: objects given to the page's JavaScript, by name. */
        public Map<String, Object> h;
        /** i: how those objects are checked. */
        public SecurityType i;
        /** j: the WebView settings; null = the defaults. */
        public AgentWebSettingsImpl j;
        /** k: drop links that no app can open (instead of letting the WebView fail on them). */
        public boolean k;
        /** l: first link of the chrome-client chain. */
        public MiddlewareWebChromeBase l;
        /** m: last link of the chrome-client chain. */
        public MiddlewareWebChromeBase m;
        /** n: first link of the web-client chain. */
        public MiddlewareWebClientBase n;
        /** o: last link of the web-client chain. */
        public MiddlewareWebClientBase o;
        /** p: how the builder was made; 1 = for an Activity, which needs the parent view {@link #b}. */
        public int p = 1;
        /** q: what to do with links another app opens; 2 = ask first (OpenOtherPageWays.ASK), else open it. */
        public int q;
        /** The app's own client at the end of the web-client chain, in place of the default one. */
        WebViewClient webViewClient;

        public AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            b = parent;
            e = params;
            return this;
        }

        /** Shows a progress line of the colour and height (dp) on top of the page while it loads. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            d = true;
            f = color;
            g = heightDp;
            return this;
        }

        /** Ends the web-client chain with the app's own client instead of the default one. */
        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            i = type;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AgentWebSettingsImpl settings) {
            j = settings;
            return this;
        }

        /** Adds a chrome client at the end of the chain. */
        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            if (l == null) {
                l = chrome;
            } else {
                m.a = chrome;
                m.b = chrome;
            }
            m = chrome;
            return this;
        }

        /** Adds a web client at the end of the chain. */
        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            if (n == null) {
                n = client;
            } else {
                o.a = client;
                o.b = client;
            }
            o = client;
            return this;
        }

        /** Gives the object to the page's JavaScript under the name. */
        public AgentBuilder addJavascriptInterface(String name, Object object) {
            if (h == null) {
                h = new HashMap<>();
            }
            h.put(name, object);
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            q = ways.code;
            return this;
        }

        /** Drops links that no app can open. */
        public AgentBuilder interceptUnkownUrl() {
            k = true;
            return this;
        }

        /** Makes the page's views and adds them to the parent view. */
        public PreAgentWeb createAgentWeb() {
            if (p == 1 && b == null) {
                throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** An AgentWeb whose views exist; ready() applies its setup and go() loads a page. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        public PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Applies the settings, client chains and JavaScript objects. */
        public PreAgentWeb ready() {
            agentWeb.applySetup();
            return this;
        }

        /** Loads the URL (after ready(), which it runs if needed); a null URL loads nothing. */
        public AgentWeb go(String url) {
            agentWeb.applySetup();
            if (url != null) {
                agentWeb.b.j.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
