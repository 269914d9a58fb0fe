/*
 * Handles the response to a WeChat Pay order request for the wallet activity. It always hides the
 * loading dialog first, and shows a toast when no data came back. Otherwise it passes the returned
 * app id, merchant id, timestamp, signature, prepay id and nonce to WechatPayTools.wechatPayApp,
 * along with a WeChatPayResultListener built on the activity.
 */
package app.wallet;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.rxpay.wechat.pay.WechatPayTools;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatPayCallback extends LiveRequestCallback<WeChatPayData> {
    public final WalletActivityV2 activity;

    public WeChatPayCallback(WalletActivityV2 activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessful(BaseResponse<WeChatPayData> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        WalletActivityV2 act = activity;
        LoadingViewKt.toggleVisibility(act.getLoadingDialog(), false);

        if (response.getData() == null) {
            CharSequence msg = response.getMsg();
            // A null or empty server message falls back to the fixed text "充值失败".
            boolean empty = (msg == null || msg.length() == 0);
            ToastUtil.show(empty ? "充值失败" : response.getMsg());
            return;
        }

        WeChatPayData data = response.getData();
        Intrinsics.checkNotNull(data);
        WeChatPayData wx = data;

        WalletActivityV2 ctx = act;
        String appId = wx.getAppId();
        // When the response carries no app id, a fixed app id string is passed instead.
        if (appId == null) appId = "YOUR_WECHAT_APP_ID";

        WechatPayTools.wechatPayApp(
                ctx,
                appId,
                wx.getMchId(),
                wx.getTimestamp(),
                wx.getPaySign(),
                wx.getPrepayId(),
                wx.getNonceStr(),
                new WeChatPayResultListener(act)
        );
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Request errors go to the superclass first; then the loading dialog is hidden and the
        // fixed "服务异常" toast is shown.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        ToastUtil.show("服务异常");
    }
}
