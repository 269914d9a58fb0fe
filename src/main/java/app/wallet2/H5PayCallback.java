/*
 * Handles the reply to an H5 payment request for the wallet sheet. Every outcome first hides the
 * sheet's loading view, so it does not stay visible after the request ends. A null body shows the
 * server message or a fixed fallback. A body hands its H5 URL to whichever app handles
 * ACTION_VIEW.
 */
package app.wallet2;

import android.content.Intent;
import android.net.Uri;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WePay;

import toast.ToastUtil;

public final class H5PayCallback extends LiveRequestCallback<WePay> {

    public final WalletDialog dialog;

    public H5PayCallback(WalletDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    /** For callers that hold the sheet as a RechargeDialog; every instance is a WalletDialog. */
    public H5PayCallback(RechargeDialog dialog) {
        this((WalletDialog) dialog);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), false);
        ToastUtil.error("服务异常");

    }

    @Override
    public final void onSuccessful(BaseResponse<WePay> response) {
        LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), false);
        if (response.getData() == null) {
            CharSequence msg = response.getMsg();
            ToastUtil.error(msg == null || msg.length() == 0
                    ? "充值失败" : response.getMsg());
        } else {
            WalletDialog dialog = this.dialog;
            // Opens the H5 payment page in an external app
            Intent intent = new Intent("android.intent.action.VIEW");
            Object dataObject = response.getData();
            // Uri.parse receives the URL exactly as sent. The intent names no package, so the
            // system chooses the browser or app that opens it.
            intent.setData(Uri.parse(((WePay) dataObject).getH5_url()));
            dialog.startActivity(intent);
        }
    }
}
