/*
 * Click callback that flips the wallet activity's selected flag and swaps the recharge binding's
 * icon to match. Because the flag is stored on the activity, any other code that reads it sees the
 * latest toggle.
 */
package app.wallet;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import cn.tjldxq.tuyin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListLayoutBinding;
import ui.binding.RechargeBinding;

public final class ToggleSelectionClick extends Lambda implements Function1 {
    public final WalletActivityV2 activity;

    public ToggleSelectionClick(WalletActivityV2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "it");
        WalletActivityV2 wa = activity;
        // The flag is flipped first and the icon is chosen from the new value: true shows the
        // selected icon, false the white circle. The icon therefore always matches the flag after
        // a click.
        wa.selected = !wa.selected;
        if (wa.selected) {
            ((RechargeBinding) wa.getBinding()).iconView.setImageDrawable(ContextCompat.getDrawable(wa, R.mipmap.common_icon_selected));
        } else {
            ((RechargeBinding) wa.getBinding()).iconView.setImageDrawable(ContextCompat.getDrawable(wa, R.drawable.common_shape_circle_white));
        }
        return Unit.INSTANCE;
    }
}
