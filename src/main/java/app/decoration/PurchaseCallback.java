/*
 * Handles the result of a purchase request made from DecorationActivity. Both outcomes hide the
 * activity's loading dialog. A response code other than 200 shows the response's own message. Code
 * 200 shows a fixed success toast and asks SvgaManager to refresh.
 */
package app.decoration;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaManager;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import toast.ToastUtil;

public final class PurchaseCallback extends LiveRequestCallback<Empty> {
    public final DecorationActivity activity;

    public PurchaseCallback(DecorationActivity decorationActivity) {
        super(decorationActivity);
        this.activity = decorationActivity;
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The base class handles the failure first. The loading dialog is hidden afterward, so it
        // does not stay on screen after an error.
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
    }

    @Override
    public void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        // Only code 200 counts as success. A delivered response with any other code just shows its
        // message and skips the refresh.
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
            return;
        }
        ToastUtil.show("购买成功");
        SvgaManager manager = SvgaManager.INSTANCE;
        manager.refresh();
    }
}
