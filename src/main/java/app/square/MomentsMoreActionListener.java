/*
 * Acts on a moment's more-actions dialog: index 0 opens a web report page for the moment, index 1
 * blocks the moment's author, and other indices do nothing.
 */
package app.square;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import app.common.ui.OptionDialog;
import app.config.H5Urls;
import coroutine.CoroutineLauncher;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MomentsMoreActionListener implements OptionDialog.OptionSelectListener {
    public final AppCompatActivity activity;
    public final MomentsDetails details;
    public final RecommendFragment fragment;

    public MomentsMoreActionListener(MomentsDetails momentsDetails, AppCompatActivity appCompatActivity, RecommendFragment recommendFragment) {
        this.details = momentsDetails;
        this.activity = appCompatActivity;
        this.fragment = recommendFragment;
    }

    @Override // app.common.ui.OptionDialog.OptionSelectListener
    public final void onSelect(int i, List<String> list) {
        MomentsDetails momentsDetails = this.details;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            // Blocking shows the loading view, then launches the block request; BlockUserCallback
            // hides the view again on success or failure.
            RecommendFragment recommendFragment = this.fragment;
            LoadingViewKt.toggleVisibility(recommendFragment.getLoadingView(), true);
            SquareRecommondViewModel viewModel = recommendFragment.getViewModel();
            int userId = momentsDetails.getUserId();
            BlockUserCallback blockUserCallback = new BlockUserCallback(recommendFragment);
            CoroutineLauncher.launch(viewModel, new BlockUserCoroutine(viewModel, userId, blockUserCallback, null));
            return;
        }
        // The report URL carries the moment id, a fixed type of 2 and the author id, so moment 7
        // by user 42 gives REPORT_URL?reportId=7&type=2&userId=42; it opens from the stored
        // activity.
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.REPORT_URL + "?reportId=" + momentsDetails.getMomentsId() + "&type=2&userId=" + momentsDetails.getUserId()).navigation(this.activity);
    }
}
