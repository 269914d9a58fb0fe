/*
 * Click callback that resets the wallet activity's selected index to 0 and sets its pay type to 2
 * through the activity's setters. It uses the clicked view only for a null check and returns Unit.
 */
package app.wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabClickAction extends Lambda implements Function1 {
    public TabClickAction(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }
    public final WalletActivityV2 activity;

    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "it");
        WalletActivityV2 act = activity;
        act.setSelectedIndex(0);
        act.setPayType(2);
        return Unit.INSTANCE;
    }
}
