/*
 * Reacts to a choice in a moment's option dialog by deleting that moment through the fragment's
 * view model.
 */
package app.square;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import java.util.List;

import app.common.ui.OptionDialog;
import coroutine.CoroutineLauncher;

public final class MomentsDeleteListener implements OptionDialog.OptionSelectListener {
    public final MomentsDetails details;
    public final RecommendFragment fragment;

    public MomentsDeleteListener(RecommendFragment recommendFragment, MomentsDetails momentsDetails) {
        this.fragment = recommendFragment;
        this.details = momentsDetails;
    }

    @Override // app.common.ui.OptionDialog.OptionSelectListener
    public final void onSelect(int i, List<String> list) {
        // Only the first option, index 0, deletes; every other index is ignored.
        if (i != 0) {
            return;
        }
        RecommendFragment recommendFragment = this.fragment;
        // The loading view is shown before the delete coroutine is launched on the view model with
        // the moment's id.
        LoadingViewKt.toggleVisibility(recommendFragment.getLoadingView(), true);
        SquareRecommondViewModel viewModel = recommendFragment.getViewModel();
        int momentsId = this.details.getMomentsId();
        CoroutineLauncher.launch(viewModel, new DeleteMomentsCoroutine(viewModel, momentsId, null));
    }
}
