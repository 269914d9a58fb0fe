package dialog

import app.room.dialog.LoudSpeakerDialog
import app.room.dialog.RoomCommonRepository
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Sends the loudspeaker dialog's message as a broadcast of type [page] (1 small, 2 big, by the
 * dialog's tab); on success the dialog closes, otherwise the server's message (or a network
 * error) is shown. Java callers pass null for the unused completion slot.
 */
class BroadcastSendTask(
    private val dialog: LoudSpeakerDialog,
    private val page: Ref.IntRef,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = dialog.loadingDialog ?: return
        val body = JSONObject()
            .put("type", page.element)
            .put("content", dialog.message)
        try {
            val response = repository.api.sendBroadcastMsg(RoomCommonRepository.buildRequestBody(body))
            if (response.code == 200) {
                ToastUtil.show("发送成功")
                dialog.dismiss()
            } else {
                ToastUtil.show(response.msg)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ToastUtil.show("网络异常")
        }
    }
}
