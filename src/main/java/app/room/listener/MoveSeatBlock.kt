package app.room.listener

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block for CoroutineLauncher.launch that tells the server the user moved to [seat]
 * (see moveSeatCoroutine); [continuation] is not used (Java callers pass null).
 */
class MoveSeatCoroutine(
    private val viewModel: RoomBaseViewModel,
    private val seat: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.moveSeatCoroutine(seat)
    }
}
