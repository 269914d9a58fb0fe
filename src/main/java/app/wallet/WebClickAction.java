package app.wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import app.config.H5Urls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebClickAction extends Lambda implements Function1 {
    public WebClickAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }
    public final WalletActivityV2 activity;

    @Override
    public Object invoke(Object p1) {
        androidx.fragment.app.q_2.b((View) p1, "it", "/module_web/WebActivity")
                .withString("url", H5Urls.xyzzsczzxPageUrl)
                .navigation(activity);
        return Unit.INSTANCE;
    }
}
