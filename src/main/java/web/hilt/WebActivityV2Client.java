package web.hilt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.star.cosmo.web.ui.WebActivityV2;

import kotlin.text.StringsKt;

/**
 * Hands WeChat and Alipay payment links over to the matching apps.
 */
public final class WebActivityV2Client extends WebViewClient {

    public final WebActivityV2 activity;
    public WebActivityV2Client(WebActivityV2 activity) {
        this.activity = activity;
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Case-sensitive prefix match, since ignoreCase is false.
        if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
            Log.d("WebActivityV2", "lookup wechat to pay ~~");
            Context context = activity;
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true even if startActivity threw, so the WebView never tries to load this
            // scheme itself.
            return true;
        } else if (StringsKt.startsWith(url, "alipays://", false)) {
            Context context = activity;
            boolean existsApp = false;
            try {
                PackageManager packageManager = context.getPackageManager();
                // URI_INTENT_SCHEME turns the URL into an Intent; a malformed string throws
                // URISyntaxException, which is caught below.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With the BROWSABLE category and no component or selector, the link can only open
                // activities that accept browsable links, not a class the URL names.
                intent.setComponent(null);
                intent.setSelector(null);

                // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which
                // matches what startActivity would launch.
                if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(intent);
                    existsApp = true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (existsApp) {
                Log.i("WebActivityV2", "alipays url lookup alipay ~~ ");
                return true;
            }
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
