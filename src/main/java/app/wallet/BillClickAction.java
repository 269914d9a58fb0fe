/*
 * Click callback that routes to the bill screen through ARouter, using the wallet activity as the
 * navigation context. It ignores the clicked view argument and returns Unit.
 */
package app.wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class BillClickAction extends Lambda implements Function1 {
    public BillClickAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }

    public final WalletActivityV2 activity;

    @Override
    public Object invoke(Object p1) {
        ARouter.getInstance().build("/module_wallet/BillActivity")
                .navigation(activity);
        return Unit.INSTANCE;
    }
}
