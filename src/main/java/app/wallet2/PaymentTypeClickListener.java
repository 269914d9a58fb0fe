/*
 * Click handler for the WeChat option on the first-charge sheet. It restyles both payment
 * containers and records the choice in the sheet's payType field.
 */
package app.wallet2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.tjldxq.tuyin.R;

public final class PaymentTypeClickListener implements View.OnClickListener {
    /**
     * The root view holding both payment containers. The clicked view passed to onClick is
     * ignored; every lookup goes through this root, and the Alipay container is reset so only one
     * option looks selected.
     */
    public final View view;
    public final FirstChargePurchaseDialog dialog;


    public PaymentTypeClickListener(View view, FirstChargePurchaseDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        int i = FirstChargePurchaseDialog.defaultType;
        View view = this.view;
        FirstChargePurchaseDialog dialog = this.dialog;
        // Highlights the WeChat option; pay type 2 selects WeChat Pay
        ((LinearLayoutCompat) view.findViewById(R.id.alipayContainer)).setBackgroundResource(R.drawable.common_select_line_f8f9fd_8_radius);
        ((LinearLayoutCompat) view.findViewById(R.id.wechatContainer)).setBackgroundResource(R.drawable.common_select_line_a488fc_8_radius);
        dialog.payType = 2;
    }
}
