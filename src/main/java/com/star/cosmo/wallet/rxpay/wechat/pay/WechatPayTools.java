package com.star.cosmo.wallet.rxpay.wechat.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pay.PayCallback;

/**
 * Starts WeChat app payment for a prepay order the server created. WeChat reports the result to
 * the app's pay entry activity; {@link #callback} holds the listener of the payment under way.
 */
public final class WechatPayTools {

    /** The listener of the last payment started, for the pay entry activity to report to. */
    public static PayCallback callback;

    private WechatPayTools() {
    }

    /**
     * Opens WeChat to pay prepay order {@code prepayId} of merchant {@code partnerId}, signed by
     * the server. {@code callback} gets an error at once when WeChat is missing or refuses the
     * request.
     */
    public static void wechatPayApp(Context context, String appId, String partnerId, String timeStamp,
                                    String sign, String prepayId, String nonceStr, PayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            callback.onError("未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        WechatPayTools.callback = callback;
        if (!api.sendReq(req)) {
            WechatPayTools.callback = null;
            callback.onError("调起微信支付失败");
        }
    }
}
