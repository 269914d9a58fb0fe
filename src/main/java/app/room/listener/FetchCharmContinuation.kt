package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Requests the charm board for a room and time period and emits the response. */
suspend
fun FetchCharmContinuation(collector: FlowCollector<BaseResponse<*>>, boardType: Int, roomId: Int, timePeriod: Int, repository: RoomApiViewModel) {
    val jSONObject = JSONObject()
    jSONObject.put("board_type", boardType)
    jSONObject.put("room_id", roomId)
    jSONObject.put("time_period", timePeriod)
    // All three values go into the request body unchecked, so their valid ranges are set by the
    // server.
    collector.emit(repository.api.getCharmRank(repository.body(jSONObject)))
}
