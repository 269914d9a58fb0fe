package app.web;

import android.webkit.CookieManager;

/**
 * Cookies that web pages opened in the app receive, e.g. the login token for the billing hosts.
 */
public final class WebCookies {
    private WebCookies() {
    }

    /** Sets one cookie ("name=value") for the host of {@code url} and writes it to storage. */
    public static void setCookie(String url, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(url, cookie);
        manager.flush();
    }
}
