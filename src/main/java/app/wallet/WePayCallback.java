/*
 * Handles a pay response whose data carries an H5 URL. It hides the loading dialog and shows a
 * toast when the data is missing. Otherwise it opens the URL from the wallet activity with an
 * ACTION_VIEW intent, so the system chooses which app shows the page.
 */
package app.wallet;

import android.content.Intent;
import android.net.Uri;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.WePay;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class WePayCallback extends LiveRequestCallback<WePay> {
    public final WalletActivityV2 activity;

    public WePayCallback(WalletActivityV2 activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessful(BaseResponse<WePay> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        WalletActivityV2 act = activity;
        LoadingViewKt.toggleVisibility(act.getLoadingDialog(), false);

        if (response.getData() == null) {
            CharSequence msg = response.getMsg();
            boolean empty = (msg == null || msg.length() == 0);
            // A null or empty message falls back to "充值失败".
            ToastUtil.show(empty ? "充值失败" : response.getMsg());
            return;
        }

        Intent intent = new Intent("android.intent.action.VIEW");
        Object data = response.getData();
        Intrinsics.checkNotNull(data);
        // Uri.parse does not validate the string. If no installed activity handles the resulting
        // URI, startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse(((WePay) data).getH5_url()));
        act.startActivity(intent);
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Same failure path as the WeChat callback: the superclass runs first, then the loading
        // dialog is hidden and the toast is shown.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
        ToastUtil.show("服务异常");
    }
}
