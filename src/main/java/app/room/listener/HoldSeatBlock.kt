package app.room.listener

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block for CoroutineLauncher.launch that applies for seat [seat] of room [roomId]
 * (see holdSeatCoroutine); [continuation] is not used (Java callers pass null).
 */
class HoldSeatCoroutine(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int,
    private val seat: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.holdSeatCoroutine(roomId, seat)
    }
}
