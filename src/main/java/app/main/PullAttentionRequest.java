/*
 * A LaunchBlock with the same shape as the partner check, but for the CP list: copy clones it with
 * the same view model and user id for a new completion, and load forwards to the Kotlin function.
 */
package app.main;

import com.star.cosmo.main.ui.MainViewModel;

import coroutine.LaunchBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reloads the CP relations of a user (see CoupleRequests.loadCoupleList).
 */
public final class PullAttentionRequest extends LaunchBlock {
    public final MainViewModel viewModel;
    public final int userId;

    public PullAttentionRequest(MainViewModel viewModel, int userId, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        return new PullAttentionRequest(viewModel, userId, completion);
    }

    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A code-200 reply goes to coupleList; any other reply or a failure goes to messageResult,
        // and cancellation is rethrown.
        return CoupleRequestsKt.loadCoupleList(viewModel, userId, continuation);
    }
}
