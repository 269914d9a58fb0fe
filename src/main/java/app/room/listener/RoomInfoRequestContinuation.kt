package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Requests the info of room [roomId] and emits the response. */
suspend
fun RoomInfoRequestContinuation(collector: FlowCollector<BaseResponse<RoomInfoBean>>, roomId: Int, repository: RoomApiViewModel) {
    val jSONObject = JSONObject()
    jSONObject.put("room_id", roomId)
    // The response is emitted as is, so the collector decides how to use its data.
    collector.emit(repository.api.getRoomInfo(repository.body(jSONObject)))
}
