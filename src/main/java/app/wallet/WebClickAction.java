/*
 * Click callback that opens the web screen through ARouter, passing H5Urls.xyzzsczzxPageUrl under
 * the "url" key with the wallet activity as navigation context. It ignores the clicked view.
 */
package app.wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import app.config.H5Urls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WebClickAction extends Lambda implements Function1 {
    public WebClickAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }
    public final WalletActivityV2 activity;

    @Override
    public Object invoke(Object p1) {
        ARouter.getInstance().build("/module_web/WebActivity")
                .withString("url", H5Urls.xyzzsczzxPageUrl)
                .navigation(activity);
        return Unit.INSTANCE;
    }
}
