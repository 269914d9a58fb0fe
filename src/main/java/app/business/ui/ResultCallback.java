/*
 * Handles the server reply to a cancel-use request from a BasePrettyNumberFragment. Success and
 * failure both hide the fragment's loading view. Only code 200 reloads the fragment.
 */
package app.business.ui;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback extends LiveRequestCallback<Empty> {
    public final BasePrettyNumberFragment host;

    public ResultCallback(BasePrettyNumberFragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        BasePrettyNumberFragment basePrettyNumberFragment = this.host;
        LoadingViewKt.toggleVisibility(basePrettyNumberFragment.getLoadingView(), false);
        // Code 200 shows a fixed message; any other code shows the message the server sent, which
        // can be null.
        String str = baseResponse.getCode() != 200 ? baseResponse.getMsg() : "取消使用";
        if (baseResponse.getCode() == 200) {
            basePrettyNumberFragment.reload();
        }
        ToastUtil.show(str);
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The base class handles the failure first; then the loading view is hidden, so it does
        // not stay on screen after an error.
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.host.getLoadingView(), false);
    }
}
