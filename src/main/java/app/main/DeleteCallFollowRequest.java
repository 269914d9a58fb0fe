/*
 * A LaunchBlock that runs the partner check for one user: copy rebuilds the same block around a
 * new completion, and load passes the view model, user id and continuation to the Kotlin suspend
 * function.
 */
package app.main;

import com.star.cosmo.main.ui.MainViewModel;

import coroutine.LaunchBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reloads the current CP partner of a user (see CoupleRequests.checkCoupleStatus).
 */
public final class DeleteCallFollowRequest extends LaunchBlock {
    public final MainViewModel viewModel;
    public final int userId;

    public DeleteCallFollowRequest(MainViewModel viewModel, int userId, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        return new DeleteCallFollowRequest(viewModel, userId, completion);
    }

    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The suspend function's return value is passed straight back, so a suspension goes up to
        // the caller instead of being awaited here.
        return CoupleRequestsKt.checkCoupleStatus(viewModel, userId, continuation);
    }
}
