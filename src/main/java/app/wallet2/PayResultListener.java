/*
 * Reports the payment outcome for the wallet sheet. A failure shows a fixed toast and ignores the
 * SDK message. A success shows a toast and then calls the sheet's refresh callback, if one is set,
 * with "refresh".
 */
package app.wallet2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pay.PayCallback;
import toast.ToastUtil;

public final class PayResultListener implements PayCallback {

    public final WalletDialog dialog;

    public PayResultListener(WalletDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onError(String message) {
        ToastUtil.error("充值失败");
    }

    @Override
    public final void onSuccess() {
        ToastUtil.success("支付成功");
        Function1<String, Unit> refreshCallback = dialog.refreshCallback;
        if (refreshCallback != null) {
            refreshCallback.invoke("refresh");
        }
    }
}
