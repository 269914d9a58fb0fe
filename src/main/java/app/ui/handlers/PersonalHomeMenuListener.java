/*
 * Turns a more-actions menu choice into an action on the personal home page activity. The action
 * is either routing to a web page, a follow change, or a blacklist request launched on the comment
 * view model, whose callback later hides the loading dialog and reports the result.
 */
package app.ui.handlers;


import app.square.AddToBlacklistRequest;
import app.square.RemoveFromBlacklistRequest;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.ui.CommentViewModel;
import coroutine.CoroutineLauncher;
import app.config.H5Urls;
import app.common.ui.BottomMenuDialog;

import java.util.List;
import androidx.lifecycle.ViewModelLazy;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Lazy;

public final class PersonalHomeMenuListener implements BottomMenuDialog.OnItemSelectedListener {
    public final PersonalHomePageActivity activity;

    public PersonalHomeMenuListener(PersonalHomePageActivity activity) {
        this.activity = activity;
    }

    // Item 1 opens the report page, item 0 toggles following, item 2 toggles the blacklist.
    @Override
    public final void onItemSelected(int position, List<String> menus) {
        int noId = PersonalHomePageActivity.NO_ID;
        PersonalHomePageActivity activity = this.activity;
        if (position == 1) {
            // The URL carries the profile user id as reportId plus type=1, and navigation starts
            // from the activity.
            ARouter.getInstance().build("/module_web/WebActivity")
                    .withString("url", H5Urls.reportUsersUrl + "?reportId=" + activity.getProfileUserId() + "&type=1").navigation(activity);
        } else {
            // Positions 0 and 2 are tested separately, and any other position does nothing.
            if (position == 0) {
                if (activity.getUserCenterData().isAttention()) {
                    activity.toggleAttention();
                } else {
                    activity.submitAttention();
                }
            }
            if (position == 2) {
                Boolean blackStatus = activity.blackStatus;
                // The comment view model is taken from this lazy only on the blacklist path.
                Lazy viewModelLazy = activity.commentViewModelLazy;
                // A null, unknown state is treated as not blocked, so it sends an add-to-blacklist
                // request.
                if (blackStatus == null || !blackStatus) {
                    // The loading dialog is shown before the request is launched.
                    // RemoveBlacklistCallback hides it on both success and failure of the unblock
                    // path.
                    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
                    CommentViewModel viewModel = (CommentViewModel) viewModelLazy.getValue();
                    int userId = activity.getProfileUserId();
                    BlockUserCallback callback = new BlockUserCallback(activity);
                    CoroutineLauncher.launch(viewModel, new AddToBlacklistRequest(viewModel, userId, callback, null));
                } else {
                    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
                    CommentViewModel viewModel = (CommentViewModel) viewModelLazy.getValue();
                    int userId = activity.getProfileUserId();
                    RemoveBlacklistCallback callback = new RemoveBlacklistCallback(activity);
                    CoroutineLauncher.launch(viewModel, new RemoveFromBlacklistRequest(viewModel, userId, callback, null));
                }
            }
        }
    }
}
