package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the seat sheet's mic row: sends [status] (2 ban, 3 open) for the seat's user;
 * [muted] tells which success message to show (see [muteSeatSuspend]).
 */
class MuteSeatSuspend(
    private val dialog: SeatManagerDialog,
    private val status: Int,
    private val muted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = muteSeatSuspend(dialog, status, muted)
}

/**
 * Coroutine body of the seat sheet's recount row: clears the seat's score count, tells
 * [onCleaned] the result code and shows a toast when [showToast] is set (see [cleanScoreSuspend]).
 */
class CleanScoreSuspend(
    private val dialog: SeatManagerDialog,
    private val onCleaned: ((Int) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val showToast: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.cleanScoreSuspend(onCleaned, showToast)
}
