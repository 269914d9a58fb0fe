package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.DestoryRoomBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Requests destruction of room [roomId] and emits the response. */
suspend
fun DestroyRoomContinuation(collector: FlowCollector<BaseResponse<DestoryRoomBean>>, roomId: Int, repository: RoomApiViewModel) {
    val jSONObject = JSONObject()
    jSONObject.put("room_id", roomId)
    // Emits the server response without checking it, leaving success handling to the collector.
    collector.emit(repository.api.destroyRoom(repository.body(jSONObject)))
}

/** Destroys room [roomId], as a request block for [RoomApiViewModel.request]; the continuation argument is unused. */
fun DestroyRoomContinuation(roomId: Int, repository: RoomApiViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?): suspend FlowCollector<BaseResponse<DestoryRoomBean>>.() -> Unit =
    { DestroyRoomContinuation(this, roomId, repository) }
