package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Requests leaving room [roomId] and emits the response. */
suspend
fun ExitRoomContinuation(collector: FlowCollector<BaseResponse<String>>, roomId: Int, repository: RoomApiViewModel) {
    val jSONObject = JSONObject()
    jSONObject.put("room_id", roomId)
    // Emits the server response without checking it, leaving success handling to the collector.
    collector.emit(repository.api.exitRoom(repository.body(jSONObject)))
}

/** Leaves room [roomId], as a request block for [RoomApiViewModel.request]; the continuation argument is unused. */
fun ExitRoomContinuation(roomId: Int, repository: RoomApiViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?): suspend FlowCollector<BaseResponse<String>>.() -> Unit =
    { ExitRoomContinuation(this, roomId, repository) }
