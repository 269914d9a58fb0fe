package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** Requests the info of room [roomId] and emits the response. */
suspend
fun RoomInfoRequestContinuation(collector: FlowCollector<BaseResponse<RoomInfoBean>>, roomId: Int, repository: RoomApiViewModel) {
    val jSONObject = JSONObject()
    jSONObject.put("room_id", roomId)
    // The response is emitted as is, so the collector decides how to use its data.
    collector.emit(repository.api.getRoomInfo(repository.body(jSONObject)))
}

/** The same request as a block for the repository's request; the continuation slot is not read. */
fun RoomInfoRequestContinuation(roomId: Int, repository: RoomApiViewModel, completion: Continuation<*>?):
    suspend FlowCollector<BaseResponse<RoomInfoBean>>.() -> Unit = { RoomInfoRequestContinuation(this, roomId, repository) }
