package app.wallet2;

import pay.PayCallback;
import toast.ToastUtil;

/**
 * WeChat Pay outcome of a first-charge purchase. Only the toast is shown here: the dialog closes
 * on the FirstChargeEvent the server pushes once the purchase is booked.
 */
public final class FirstChargePayListener implements PayCallback {

    @Override
    public void onSuccess() {
        ToastUtil.success("支付成功");
    }

    @Override
    public void onError(String message) {
        ToastUtil.error("充值失败");
    }
}
