package app.wallet;

import com.star.cosmo.wallet.ui.WalletActivityV2;

import pay.PayCallback;
import toast.ToastUtil;

/** Receives the WeChat Pay outcome of a recharge started from the wallet screen. */
public final class WeChatPayResultListener implements PayCallback {

    public final WalletActivityV2 activity;

    public WeChatPayResultListener(WalletActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtil.success("支付成功");
    }

    @Override
    public void onError(String message) {
        ToastUtil.error("充值失败");
    }
}
