/*
 * Option-sheet listener for the comment screen's report menu. Type 0 opens the web report page for
 * the current moment in the web route. Type 1 shows the loading dialog and launches a report
 * coroutine in the view model for the moment's author, with a CommentBlockCallback built around
 * the activity. Any other type does nothing.
 */
package app.square;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.config.H5Urls;
import coroutine.CoroutineLauncher;
import sheet.OptionSheet;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public final class CommentReportListener implements OptionSheet.OnOptionClickListener {

    public final CommentActivity activity;

    public CommentReportListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionClick(int type, List<String> data) {
        Integer num = null;
        if (type != 0) {
            if (type == 1) {
                // This path requires loaded details, because checkNotNull throws on null. The web
                // path below tolerates them being absent.
                int requestCode = CommentActivity.requestCode;
                LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), true);
                CommentViewModel viewModel = this.activity.getViewModel();
                MomentsDetails mDetails = this.activity.getMomentsDetails();
                Intrinsics.checkNotNull(mDetails);
                int userId = mDetails.getUserId();
                // The callback is handed to the coroutine together with the author id, so whatever
                // follows the report can reach the activity.
                CommentBlockCallback callback = new CommentBlockCallback(this.activity);
                viewModel.getClass();
                CoroutineLauncher.launch(viewModel, new ReportCommentContinuation(viewModel, userId, callback, null));
            }
        } else {
            Postcard build = ARouter.getInstance().build("/module_web/WebActivity");
            String reportUrl = H5Urls.reportUsersUrl;
            int requestCode = CommentActivity.requestCode;
            MomentsDetails mDetails = this.activity.getMomentsDetails();
            // Both ids stay null when the details are missing. String concatenation then writes
            // them as the text null.
            Integer momentsId = mDetails != null ? Integer.valueOf(mDetails.getMomentsId()) : null;
            MomentsDetails mDetails2 = this.activity.getMomentsDetails();
            if (mDetails2 != null) {
                num = Integer.valueOf(mDetails2.getUserId());
            }
            // Example: moment 42 by user 7 gives reportUsersUrl + "?reportId=42&type=2&userId=7".
            // The type is always the literal 2, and the page opens from the activity.
            build.withString("url", reportUrl + "?reportId=" + momentsId + "&type=" + 2 + "&userId=" + num).navigation(this.activity);
        }
    }
}
