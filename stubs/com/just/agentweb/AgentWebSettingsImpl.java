// Stand-in for the AgentWeb library's AgentWebSettingsImpl, which the Maven registry here does not serve.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** The WebView settings an AgentWeb applies: JavaScript and DOM storage on, pages fitted to the screen, UTF-8. */
public class AgentWebSettingsImpl {
    public AgentWebSettingsImpl() {
    }

    public static AgentWebSettingsImpl getInstance() {
        return new AgentWebSettingsImpl();
    }

    void toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
