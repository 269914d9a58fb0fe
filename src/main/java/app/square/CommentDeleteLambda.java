/*
 * Click action that deletes the comment at a fixed adapter position in CommentActivity. It reads
 * the comment at click time and shows the loading dialog. It then launches a CommentDeleteRequest
 * coroutine on the activity's CommentViewModel with the moment id, the comment id and a
 * CommentDeleteCallback. That callback later hides the dialog and reports the outcome.
 */
package app.square;

import android.view.View;

import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.Comment;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

public final class CommentDeleteLambda extends Lambda implements Function1 {
    public final int position;
    public final CommentActivity activity;

    public CommentDeleteLambda(CommentActivity commentActivity, int position) {
        super(1);
        this.activity = commentActivity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "$this$null");
        CommentActivity activity = this.activity;
        // The stored position is applied to the adapter data as it is at click time; an index past
        // the end throws.
        Comment comment = (Comment) activity.commentAdapter.getData().get(this.position);
        // A null entry at that position skips the request, and no loading dialog is shown.
        if (comment != null) {
            LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
            CommentViewModel commentViewModel = activity.getViewModel();
            MomentsDetails momentsDetails = activity.getMomentsDetails();
            // Throws when the activity holds no moment details, because the moment id is required
            // for the request.
            Intrinsics.checkNotNull(momentsDetails);
            int momentsId = momentsDetails.getMomentsId();
            int commentId = comment.getCommentId();
            CommentDeleteCallback commentDeleteCallback = new CommentDeleteCallback(activity);
            commentViewModel.getClass();
            CoroutineLauncher.launch(commentViewModel, new CommentDeleteRequest(commentViewModel, momentsId, commentId, commentDeleteCallback, null));
        }
        return Unit.INSTANCE;
    }
}
