/*
 * Makes one part of the log-off agreement text tappable. A tap builds an ARouter route to the web
 * screen, puts the privacy-policy address in its url extra and navigates with the activity as
 * context.
 */
package login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valtedor.account.ui.account.LogoffAccountActivity;

import app.config.H5Urls;

/**
 * The second link of the log-off agreement line: opens the privacy policy, drawn red without the
 * link underline.
 */
public final class FourthClickSpan extends ClickableSpan {
    public final LogoffAccountActivity activity;

    public FourthClickSpan(LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.privacyPolicyUrl).navigation(activity);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call applies the default link colour and underline first, so the two lines
        // after replace both rather than being reset.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF0000"));
        ds.setUnderlineText(false);
    }
}
