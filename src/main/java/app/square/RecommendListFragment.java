/*
 * Recommend-list fragment that requests the moment list from the recommend view model. Both
 * loadData and refresh launch the same MomentListContinuation with fixed arguments (1, 20, 0).
 * Only loadData also switches the state layout first.
 */
package app.square;

import kotlin.jvm.internal.Intrinsics;
import binding.RefreshListBinding;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;
import coroutine.CoroutineLauncher;
import androidx.viewbinding.ViewBinding;

public final class RecommendListFragment extends RecommendFragment {
    /**
     * Needs a live view binding, because checkNotNull throws otherwise. The state layout is
     * switched through StateLayout.i with arguments null and 7 before the request starts.
     */
    @Override
    public final void loadData() {
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        StateLayout stateLayout = ((RefreshListBinding) binding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
        SquareRecommondViewModel squareRecommondViewModel = this.getViewModel();
        MomentListParam momentListParam = new MomentListParam(1, 20, 0);
        squareRecommondViewModel.getClass();
        CoroutineLauncher.launch(squareRecommondViewModel, new MomentListContinuation(squareRecommondViewModel, momentListParam, null));
    }

    /**
     * Does not touch the view binding. It only re-launches the request with the same arguments as
     * the first load.
     */
    @Override
    public final void refresh() {
        SquareRecommondViewModel squareRecommondViewModel = this.getViewModel();
        MomentListParam momentListParam = new MomentListParam(1, 20, 0);
        squareRecommondViewModel.getClass();
        CoroutineLauncher.launch(squareRecommondViewModel, new MomentListContinuation(squareRecommondViewModel, momentListParam, null));
    }
}
