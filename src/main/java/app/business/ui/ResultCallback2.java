/*
 * Handles the server reply to a use request from a BasePrettyNumberFragment, the same way
 * ResultCallback does but with a different success message. Success and failure both hide the
 * loading view, and only code 200 reloads the fragment.
 */
package app.business.ui;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback2 extends LiveRequestCallback<Empty> {
    public final BasePrettyNumberFragment host;

    public ResultCallback2(BasePrettyNumberFragment host) {
        super(host);
        this.host = host;
    }

    @Override
    public void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        BasePrettyNumberFragment basePrettyNumberFragment = this.host;
        LoadingViewKt.toggleVisibility(basePrettyNumberFragment.getLoadingView(), false);
        // Code 200 shows a fixed message; any other code shows the server's own message.
        String str = baseResponse.getCode() != 200 ? baseResponse.getMsg() : "使用成功";
        if (baseResponse.getCode() == 200) {
            basePrettyNumberFragment.reload();
        }
        ToastUtil.show(str);
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The base class handles the error, then the loading view is hidden.
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.host.getLoadingView(), false);
    }
}
