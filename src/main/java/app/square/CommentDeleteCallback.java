/*
 * Handles the response of a comment-delete request from CommentActivity. Each outcome hides the
 * loading dialog. A transport failure shows a fixed toast and a non-200 code shows the server's
 * message. Code 200 shows a success toast, reloads the comments and updates the activity's comment
 * state with false.
 */
package app.square;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDeleteCallback extends LiveRequestCallback<Empty> {

    public final CommentActivity activity;

    public CommentDeleteCallback(CommentActivity commentActivity) {
        super(commentActivity);
        this.activity = commentActivity;
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.show("网络异常");
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<Empty> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        CommentActivity commentActivity = this.activity;
        LoadingViewKt.toggleVisibility(commentActivity.getLoadingDialog(), false);
        // Only code 200 counts as success; any other code, even with a body, is reported through
        // the server's message and does not reload the list.
        if (msg.getCode() != 200) {
            ToastUtil.show(msg.getMsg());
        } else {
            ToastUtil.show("删除评论成功");
            commentActivity.refreshComments();
            commentActivity.updateCommentState(false);
        }
    }
}
