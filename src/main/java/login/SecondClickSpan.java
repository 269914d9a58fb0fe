package login;

import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valtedor.account.ui.account.LogoffAccountActivity;

import app.config.H5Urls;

/**
 * The first link of the log-off agreement line: opens the user agreement in the in-app web page.
 */
public final class SecondClickSpan extends ClickableSpan {
    public final LogoffAccountActivity activity;

    public SecondClickSpan(LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.userAgreementUrl).navigation(activity);
    }
}
