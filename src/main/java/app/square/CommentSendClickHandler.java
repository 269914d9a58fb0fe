/*
 * Click callback for the comment screen's send button. It rejects empty input with a toast and
 * builds a PublishCommentParam from the text, the current moment id and the optional reply target.
 * It then launches the send coroutine in the view model, hides the keyboard and clears the input.
 */
package app.square;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import binding.RoomListBinding;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.PublishCommentParam;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;
import kotlin.Unit;
import coroutine.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.KeyboardUtils;
import toast.ToastUtil;

public final class CommentSendClickHandler extends Lambda implements Function1 {

    public final CommentActivity activity;

    public CommentSendClickHandler(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        int requestCode = CommentActivity.requestCode;
        CommentActivity activity = this.activity;
        CharSequence text = ((RoomListBinding) activity.getBinding()).input.getText();
        // Null or empty input stops here with a toast, and nothing is sent.
        if (text == null || text.length() == 0) {
            ToastUtil.show("发布的评论不能为空");
        } else if (activity.getMomentsDetails() != null) {
            activity.getLoadingDialog().show();
            Comment comment = activity.replyComment;
            // Without a reply target both ids fall back to 0
            Integer commentId = 0;
            // The reply target supplies both ids. For example, replying to comment 9 written by
            // user 5 gives userId 5 and commentId 9.
            Integer userId = comment != null ? comment.getUserId() : commentId;
            Comment comment2 = activity.replyComment;
            if (comment2 != null) {
                commentId = comment2.getCommentId();
            }
            // The text is copied into a String here, before the input box is cleared further down.
            String content = text.toString();
            MomentsDetails mDetails = activity.getMomentsDetails();
            Intrinsics.checkNotNull(mDetails);
            int momentsId = mDetails.getMomentsId();
            // A reply comment whose user id or comment id is null fails these checks with a
            // NullPointerException.
            Intrinsics.checkNotNull(userId);
            int intValue = userId.intValue();
            Intrinsics.checkNotNull(commentId);
            PublishCommentParam publishCommentParam = new PublishCommentParam(content, momentsId, intValue, commentId.intValue());
            CommentViewModel viewModel = activity.getViewModel();
            viewModel.getClass();
            CoroutineLauncher.launch(viewModel, new SendCommentContinuation(viewModel, publishCommentParam, null));
            // The keyboard is hidden and the input cleared right after the launch, without waiting
            // for the send result.
            KeyboardUtils.hideSoftInput(activity);
            ((RoomListBinding) activity.getBinding()).input.setText("");
            ((RoomListBinding) activity.getBinding()).input.clearFocus();
        }
        return Unit.INSTANCE;
    }
}
