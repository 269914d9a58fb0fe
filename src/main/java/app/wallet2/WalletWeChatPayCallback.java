/*
 * Handles the server reply to a wallet WeChat Pay order request. Every outcome hides the loading
 * view first. A null body shows the server message or a fixed fallback. Otherwise the body's
 * prepay fields go to WechatPayTools.wechatPayApp with a PayResultListener bound to this sheet,
 * which calls the sheet's refresh callback on success. Transport failures run the base handler,
 * hide the loader and show a fixed error toast.
 */
package app.wallet2;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;

import toast.ToastUtil;

public final class WalletWeChatPayCallback extends LiveRequestCallback<WeChatPayData> {

    public final WalletDialog dialog;

    public WalletWeChatPayCallback(WalletDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    /** For callers that hold the sheet as a RechargeDialog; every instance is a WalletDialog. */
    public WalletWeChatPayCallback(RechargeDialog dialog) {
        this((WalletDialog) dialog);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), false);
        ToastUtil.error("服务异常");

    }

    @Override
    public final void onSuccessful(BaseResponse<WeChatPayData> response) {
        LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), false);
        if (response.getData() == null) {
            CharSequence msg = response.getMsg();
            ToastUtil.error(msg == null || msg.length() == 0
                    ? "充值失败" : response.getMsg());
        } else {
            Object obj = response.getData();
            WeChatPayData weChatPayData = (WeChatPayData) obj;
            WalletDialog dialog = this.dialog;
            String appId = weChatPayData.getAppId();
            // A missing app id is replaced by a fixed constant so the call always gets a value.
            // The other fields go through unchecked, including nulls.
            if (appId == null) {
                appId = "YOUR_WECHAT_APP_ID";
            }
            // requireContext throws if the sheet has detached by the time the reply arrives.
            WechatPayTools.wechatPayApp(
                    dialog.requireContext(),
                    appId,
                    weChatPayData.getMchId(),
                    weChatPayData.getTimestamp(),
                    weChatPayData.getPaySign(),
                    weChatPayData.getPrepayId(),
                    weChatPayData.getNonceStr(),
                    new PayResultListener(dialog)
            );
        }
    }
}
