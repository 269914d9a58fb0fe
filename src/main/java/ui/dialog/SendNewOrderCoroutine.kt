package ui.dialog

import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * Dispatches a new order ([content] at [price]) in room [roomId]; on success the dialog's list
 * refresh runs and the dialog closes, otherwise the server's message is shown. Launched from Java
 * in the dialog's lifecycle scope; the trailing continuation argument is unused (pass null).
 */
class SendNewOrderCoroutine(
    private val dialog: NewOrderDialog,
    private val roomId: Int,
    private val content: String,
    private val price: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = dialog.helper ?: return
        val response = executeRequest {
            helper.api.dispatchOrder(RoomCommonRepository.buildRequestBody(JSONObject().apply {
                put("room_id", roomId)
                put("content", content)
                put("price", price)
            }))
        }
        if (response?.code == 200) {
            dialog.refreshAction.invoke()
            dialog.dismiss()
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
