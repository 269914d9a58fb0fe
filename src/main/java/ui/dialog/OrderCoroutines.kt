package ui.dialog

import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** Orders asked for per page. */
private const val ORDER_PAGE_SIZE = 20

/**
 * Loads page [OrderListDialog.page] of the room's orders and appends it to the dialog's list; the
 * list's load-more ends when the server says the list is ended. A failed request shows its message.
 */
private suspend fun loadOrderPage(dialog: OrderListDialog, roomId: Int) {
    val helper = dialog.helper ?: return
    val response = executeRequest {
        helper.api.getOrderList(RoomCommonRepository.buildRequestBody(JSONObject().apply {
            put("room_id", roomId)
            put("page", dialog.page)
            put("pagesize", ORDER_PAGE_SIZE)
        }))
    }
    val loadMore = dialog.orderAdapter.loadMoreModule
    val data = response?.data
    if (response?.code == 200 && data != null) {
        dialog.orderAdapter.addData(data.list)
        if (data.is_ended) loadMore.loadMoreEnd() else loadMore.loadMoreComplete()
    } else {
        loadMore.loadMoreFail()
        ToastUtil.show(response?.msg)
    }
}

/**
 * First page after [OrderListDialog.reload] cleared the list. Launched from Java in the dialog's
 * lifecycle scope; the trailing continuation argument is unused (pass null).
 */
class ReloadCoroutine(
    private val dialog: OrderListDialog,
    private val roomId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadOrderPage(dialog, roomId)
}

/** Next page, after the load-more listener advanced the dialog's page. */
class OrderRoomCoroutine(
    private val dialog: OrderListDialog,
    private val roomId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadOrderPage(dialog, roomId)
}

/**
 * Marks order [orderId] finished (status 2); on success [onDone] runs (closes the confirmation and
 * reloads the list), otherwise the server's message is shown.
 */
class CancelOrderCoroutine(
    private val dialog: OrderListDialog,
    private val orderId: String,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = dialog.helper ?: return
        val response = executeRequest {
            helper.api.setOrderStatus(RoomCommonRepository.buildRequestBody(JSONObject().apply {
                put("order_id", orderId)
                put("status", 2)
            }))
        }
        if (response?.code == 200) onDone() else ToastUtil.show(response?.msg)
    }
}
