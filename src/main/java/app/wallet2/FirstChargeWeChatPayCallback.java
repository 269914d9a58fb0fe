/*
 * Handles the server reply to a first-charge WeChat Pay order request. A null body is a failure
 * and shows the server message or a fixed fallback. Otherwise the prepay fields from WeChatPayData
 * go to WechatPayTools.wechatPayApp, with FirstChargePayListener receiving the outcome. Transport
 * failures run the base handler and then show a fixed error toast.
 */
package app.wallet2;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;

import androidx.viewbinding.ViewBindings;
import toast.ToastUtil;

public final class FirstChargeWeChatPayCallback extends LiveRequestCallback<WeChatPayData> {

    public final FirstChargePurchaseDialog dialog;

    public FirstChargeWeChatPayCallback(FirstChargePurchaseDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        ToastUtil.error("服务异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<WeChatPayData> response) {
        // Only a null body is checked here. Fields other than the app id are passed on exactly as
        // received, even when they are null.
        if (response.getData() == null) {
            CharSequence msg = response.getMsg();
            ToastUtil.error(msg == null || msg.length() == 0
                    ? "充值失败" : response.getMsg());
        } else {
            Object obj = response.getData();
            WeChatPayData weChatPayData = (WeChatPayData) obj;
            int unused = FirstChargePurchaseDialog.defaultType;
            FirstChargePurchaseDialog firstChargePurchaseDialog = dialog;
            String appId = weChatPayData.getAppId();
            // When the server omits the app id, a fixed constant is sent in its place, so the call
            // always receives a non-null value.
            if (appId == null) {
                appId = "YOUR_WECHAT_APP_ID";
            }
            WechatPayTools.wechatPayApp(
                    firstChargePurchaseDialog.requireContext(),
                    appId,
                    weChatPayData.getMchId(),
                    weChatPayData.getTimestamp(),
                    weChatPayData.getPaySign(),
                    weChatPayData.getPrepayId(),
                    weChatPayData.getNonceStr(),
                    new FirstChargePayListener());
        }
    }
}
