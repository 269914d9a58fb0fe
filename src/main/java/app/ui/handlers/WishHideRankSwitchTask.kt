package app.ui.handlers

import app.room.dialog.WishDialog
import app.room.dialog.WishHideRankSwitchCall
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body for the wish dialog's hide-rank switch: runs [WishHideRankSwitchCall], which
 * reloads the dialog's history (Java callers hand it to BuildersKt.launch).
 */
class WishHideRankSwitchTask(
    private val dialog: WishDialog,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WishHideRankSwitchCall(dialog)()
    }
}
