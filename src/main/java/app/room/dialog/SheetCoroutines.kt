package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body of the owner's seat sheet's recount row (see [cleanScoreSuspend2]). */
class CleanScoreSuspend2(
    private val dialog: OwnerSeatDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cleanScoreSuspend2(dialog)
}

/** Coroutine body run after the game panel's rank switch changed (see [switchHideRankSuspend]). */
class SwitchHideRankSuspend(
    private val dialog: GameSingingDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.switchHideRankSuspend()
}
