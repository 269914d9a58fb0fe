/*
 * Handles the result of a block-user request for the personal home page. Both paths hide the
 * activity's loading dialog. A failure or a non-200 code shows a toast, and only a 200 response
 * sets the activity's blackStatus to true.
 */
package app.ui.handlers;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.bean.Empty;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class BlockUserCallback extends LiveRequestCallback<Empty> {

    public final PersonalHomePageActivity activity;

    public BlockUserCallback(PersonalHomePageActivity violation) {
        super(violation);
        this.activity = violation;
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Base handling runs first, then the loading dialog is hidden so it does not stay on
        // screen after a network error.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.showToast("网络异常");
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<Empty> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        PersonalHomePageActivity violation = this.activity;
        LoadingViewKt.toggleVisibility(violation.getLoadingDialog(), false);
        // A delivered response can still carry a non-200 code; in that case the server's message
        // is shown and blackStatus is left unchanged.
        if (msg.getCode() != 200) {
            ToastUtil.showToast(msg.getMsg());
            return;
        }
        ToastUtil.showToast("拉黑成功");
        // Only this success path changes blackStatus.
        violation.blackStatus = Boolean.TRUE;
    }
}
