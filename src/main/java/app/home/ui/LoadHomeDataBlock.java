/*
 * Packs the home screen's banner and category load into a LaunchBlock that holds only the view
 * model; load hands it to loadCombinedWithBanner.
 */
package app.home.ui;

import com.star.cosmo.home.ui.HomeViewModel;

import coroutine.LaunchBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the banners and room categories of the home screen (see CombinedWithBannerLoader).
 */
public final class LoadHomeDataBlock extends LaunchBlock {
    public final HomeViewModel viewModel;

    public LoadHomeDataBlock(HomeViewModel viewModel, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        return new LoadHomeDataBlock(viewModel, completion);
    }

    /**
     * The scope is not passed on: loadCombinedWithBanner takes only the view model and the
     * continuation.
     */
    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CombinedWithBannerLoaderKt.loadCombinedWithBanner(viewModel, continuation);
    }
}
