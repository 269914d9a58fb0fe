/*
 * Packs the recommend list's next-page load into a LaunchBlock that holds only the view model;
 * load hands it with the scope to loadRecommendList.
 */
package app.home.ui;

import com.star.cosmo.home.ui.HomeViewModel;

import coroutine.LaunchBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the next page of recommended rooms (see HomeLoaders.loadRecommendList).
 */
public final class LoadRecommendListSuspend extends LaunchBlock {
    public final HomeViewModel viewModel;

    public LoadRecommendListSuspend(HomeViewModel viewModel, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        return new LoadRecommendListSuspend(viewModel, completion);
    }

    /**
     * Each run asks for viewModel.page and advances it on success, so repeated runs walk through
     * the pages.
     */
    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return HomeLoadersKt.loadRecommendList(scope, viewModel, continuation);
    }
}
