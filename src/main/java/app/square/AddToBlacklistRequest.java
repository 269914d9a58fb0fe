/*
 * Wraps the addToBlacklist suspend call as a LaunchBlock so Java code can launch it. The fields
 * hold the arguments, copy rebuilds the block for a new completion, and load hands the fields and
 * continuation to the Kotlin function.
 */
package app.square;

import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.square.ui.CommentViewModel;

import coroutine.LaunchBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Puts the user on the own blacklist (see BlacklistRequests.addToBlacklist); the result goes to the callback.
 */
public final class AddToBlacklistRequest extends LaunchBlock {
    public final CommentViewModel viewModel;
    public final int userId;
    public final LiveRequestCallback<Empty> callback;

    public AddToBlacklistRequest(CommentViewModel viewModel, int userId, LiveRequestCallback<Empty> callback, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    protected LaunchBlock copy(Continuation<?> completion) {
        // Every field must be passed on here, or the copied block would run with a null model or
        // callback.
        return new AddToBlacklistRequest(viewModel, userId, callback, completion);
    }

    @Override
    protected Object load(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns what the suspend function returns, which may be the coroutine suspended marker
        // rather than Unit.
        return BlacklistRequestsKt.addToBlacklist(viewModel, userId, callback, continuation);
    }
}
