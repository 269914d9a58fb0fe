package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * The recount button of [MicSwitchDialog]: clears the score of the dialog's seat in its room; on
 * success the dialog's result callback gets "clean_seat" and the dialog closes. Launched from Java
 * in the dialog's lifecycle scope; the trailing continuation argument is unused (pass null).
 */
class SendLuckyMoneyJob(
    private val dialog: MicSwitchDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = dialog.loadingPopup?.clearSeatScore(dialog.roomInfo.room_id, dialog.seatIndex, -1)
        if (response?.code == 200) {
            ToastUtil.show("麦位计数清除成功")
            dialog.onResult.invoke("clean_seat")
            dialog.dismiss()
        } else {
            ToastUtil.show("麦位计数清除失败 ${response?.msg}")
        }
    }
}
