/*
 * Wraps a user-details lookup as a LaunchBlock coroutine body. load calls the Kotlin
 * fetchUserInfoDetail with the stored model and user id. It then returns Unit straight away and
 * never suspends.
 */
package app.common.ui;

import com.star.cosmo.common.ui.CommonViewModel;

import coroutine.LaunchBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the lookup of a user's details into the view model's userCenterData (see
 * FetchUserInfoDetailSuspendKt.fetchUserInfoDetail).
 */
public final class FetchUserInfoDetailSuspend extends LaunchBlock {
    public final CommonViewModel viewModel;
    public final int userId;

    public FetchUserInfoDetailSuspend(CommonViewModel viewModel, int userId, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        return new FetchUserInfoDetailSuspend(viewModel, userId, completion);
    }

    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FetchUserInfoDetailSuspendKt.fetchUserInfoDetail(viewModel, userId);
        return Unit.INSTANCE;
    }
}
