/*
 * Ties a web controller to a WebActivity and its WebView. It adds only a non-null check on the
 * activity, which runs after the base constructor has already received it.
 */
package app.web.controller;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.web.ui.WebActivity;

import webbridge.BaseWebController;

public final class WebActivityController extends BaseWebController {
    public WebActivityController(WebActivity context, WebView view) {
        super(context, view);
        Intrinsics.checkNotNullParameter(context, "activity");
    }
}
