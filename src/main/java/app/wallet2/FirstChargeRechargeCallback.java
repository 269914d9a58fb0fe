/*
 * Handles the server reply to a first-charge Alipay order request. An empty or missing order
 * string counts as failure and shows the server message, or a fixed text when that message is
 * blank too. A non-empty string is the signed order that AlipayFirstChargeCoroutine passes to the
 * SDK. Transport failures go to the base handler and then show a fixed error toast.
 */
package app.wallet2;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import toast.ToastUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FirstChargeRechargeCallback extends LiveRequestCallback<String> {

    public final FirstChargePurchaseDialog dialog;

    public FirstChargeRechargeCallback(FirstChargePurchaseDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        ToastUtil.error("服务异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<String> response) {
        CharSequence charSequence = response.getData();
        boolean msgEmpty = true;
        // Example: data "" with msg null shows the fixed fallback; data "" with msg "x" shows "x".
        if (charSequence == null || charSequence.length() == 0) {
            String msg = response.getMsg();
            if (msg != null && msg.length() != 0) {
                msgEmpty = false;
            }
            ToastUtil.error(msgEmpty ? "充值失败" : response.getMsg());
            return;
        }
        Object dataObject = response.getData();
        String orderInfo = (String) dataObject;

        int i = FirstChargePurchaseDialog.defaultType;
        FirstChargePurchaseDialog firstChargePurchaseDialog = dialog;
        // GlobalScope with an empty context runs the coroutine on the default dispatcher, which
        // keeps the blocking payV2 call off the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlipayFirstChargeCoroutine(firstChargePurchaseDialog, orderInfo, null));
    }
}
