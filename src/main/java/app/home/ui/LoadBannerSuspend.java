/*
 * Packs the recommend screen's banner load into a LaunchBlock: the block holds only the view
 * model, and load hands it with the scope to loadBanner, which posts one banner row to quickData
 * on success.
 */
package app.home.ui;

import com.star.cosmo.home.ui.HomeViewModel;

import coroutine.LaunchBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the banners of the recommend screen (see HomeLoaders.loadBanner).
 */
public final class LoadBannerSuspend extends LaunchBlock {
    public final HomeViewModel viewModel;

    public LoadBannerSuspend(HomeViewModel viewModel, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    /**
     * A new block on the same view model.
     */
    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        return new LoadBannerSuspend(viewModel, completion);
    }

    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return HomeLoadersKt.loadBanner(scope, viewModel, continuation);
    }
}
