/*
 * Option-sheet listener for the comment screen. Only option type 0 does anything: it shows the
 * loading dialog, reads the current moment's id, and launches a reload coroutine in the comment
 * view model with that id. Other types fall through.
 */
package app.square;

import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;
import coroutine.CoroutineLauncher;
import sheet.OptionSheet;

import java.util.List;

public final class CommentReloadListener implements OptionSheet.OnOptionClickListener {

    public final CommentActivity activity;

    public CommentReloadListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionClick(int type, List<String> data) {
        if (type == 0) {
            int requestCode = CommentActivity.requestCode;
            // The loading dialog is made visible before the coroutine is launched, so it is
            // already showing while the request runs.
            LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), true);
            CommentViewModel viewModel = this.activity.getViewModel();
            MomentsDetails mDetails = this.activity.getMomentsDetails();
            // Precondition: moment details are loaded. A null value throws here, after the loading
            // dialog is already visible.
            Intrinsics.checkNotNull(mDetails);
            int momentsId = mDetails.getMomentsId();
            viewModel.getClass();
            CoroutineLauncher.launch(viewModel, new ReloadCommentContinuation(viewModel, momentsId, null));
        }
    }
}
