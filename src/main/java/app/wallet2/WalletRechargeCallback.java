/*
 * Handles the server reply to a wallet Alipay order request. The loading view is hidden first on
 * every outcome. An empty order string shows the server message or a fixed fallback; a non-empty
 * one is handed to AlipayWalletCoroutine, which is launched on GlobalScope. Unlike the WeChat and
 * H5 callbacks, a transport failure only runs the base handler and hides the loader, with no toast
 * of its own.
 */
package app.wallet2;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import toast.ToastUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WalletRechargeCallback extends LiveRequestCallback<String> {

    public final WalletDialog dialog;

    public WalletRechargeCallback(WalletDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    /** For callers that hold the sheet as a RechargeDialog; every instance is a WalletDialog. */
    public WalletRechargeCallback(RechargeDialog dialog) {
        this((WalletDialog) dialog);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<String> response) {
        LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), false);
        CharSequence charSequence = response.getData();
        boolean msgEmpty = true;
        // Example: data null and msg "" give the fixed text; data "" and msg "timeout" show
        // "timeout"; data "abc" goes on to the payment.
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

        WalletDialog dialog = this.dialog;
        // The default dispatcher chosen for an empty context keeps the blocking SDK call off the
        // main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlipayWalletCoroutine(dialog, orderInfo, null));
    }
}
