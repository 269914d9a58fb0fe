package app.room.dialog

import cn.tjldxq.tuyin.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body started with the loudspeaker dialog: shows the user's diamond balance, which
 * pays for the messages once the free ones are used up, on the entry that opens the wallet.
 */
class LoudSpeakerFreeLoader(
    private val dialog: LoudSpeakerDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = dialog.loadingDialog?.balances()
        if (response?.code == 200) {
            dialog.tvSend?.text = dialog.getString(R.string.room_diamond_recharge, (response.data?.diamond ?: 0L).toString())
        }
    }
}
