/*
 * Handles the result of the channel-binding request launched by BindChannelDialog's confirm
 * button. On a 200 response it shows a fixed toast and dismisses the dialog; on any other code it
 * shows the server's message.
 */
package app.common.ui;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import toast.ToastUtil;

public final class BindChannelCallback extends LiveRequestCallback<Empty> {
    public final BindChannelDialog dialog;

    public BindChannelCallback(BindChannelDialog bindChannelDialog) {
        this.dialog = bindChannelDialog;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        // Only code 200 closes the dialog; any other code, such as 400, leaves it open.
        if (baseResponse.getCode() == 200) {
            ToastUtil.show("绑定成功");
            this.dialog.dismiss();
            return;
        }
        ToastUtil.show(baseResponse.getMsg());
    }
}
