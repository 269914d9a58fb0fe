/*
 * Handles the response of a block request made from CommentActivity. Every outcome first hides the
 * activity's loading dialog. A transport failure shows a fixed toast, a code other than 200 shows
 * the server's message, and code 200 shows a fixed success text.
 */
package app.square;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CommentBlockCallback extends LiveRequestCallback<Empty> {

    public final CommentActivity activity;

    public CommentBlockCallback(CommentActivity commentActivity) {
        super(commentActivity);
        this.activity = commentActivity;
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base class's failure handling runs before the loading dialog is hidden and the toast
        // is shown.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.show("网络异常");
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<Empty> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.show(msg.getCode() != 200 ? msg.getMsg() : "拉黑成功");
    }
}
