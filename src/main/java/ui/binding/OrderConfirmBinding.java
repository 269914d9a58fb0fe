package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout wallet_bottom_sheet_dialog_order_confirm, built by OrderConfirmDialog:
 * firstText is the diamonds line (id account), secondText the amount to pay (id rechargePay).
 */
public final class OrderConfirmBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView firstText;
    public final ImageView cancel;
    public final TextView nick;
    public final TextView rechargeId;
    public final TextView secondText;

    public OrderConfirmBinding(LinearLayoutCompat rootView, TextView firstText, ImageView cancel, TextView nick, TextView rechargeId, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.cancel = cancel;
        this.nick = nick;
        this.rechargeId = rechargeId;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
