/*
 * Packs one category page load into a LaunchBlock: the block holds the view model, service type,
 * category id and callback, and load passes them with the scope to loadPartyList, which requests
 * viewModel.page, advances it on success and posts to partyList.
 */
package app.home.ui;

import com.star.cosmo.home.ui.HomeViewModel;

import coroutine.LaunchBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the next page of the rooms of one category and service type, then runs the callback (see
 * HomeLoaders.loadPartyList).
 */
public final class LoadDataBlock extends LaunchBlock {
    public final HomeViewModel viewModel;
    public final int serviceType;
    public final int categoryId;
    /**
     * Invoked by loadPartyList after every request, whether it succeeded or not.
     */
    public final Function0<?> callback;

    public LoadDataBlock(HomeViewModel viewModel, int serviceType, int categoryId, Function0<?> callback, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.serviceType = serviceType;
        this.categoryId = categoryId;
        this.callback = callback;
    }

    /**
     * Carries all four values, so the copy loads the same category and service type.
     */
    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        return new LoadDataBlock(viewModel, serviceType, categoryId, callback, completion);
    }

    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return HomeLoadersKt.loadPartyList(scope, viewModel, serviceType, categoryId, callback, continuation);
    }
}
