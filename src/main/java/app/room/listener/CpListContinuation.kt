package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.CpListBean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** Requests the CP list of room [roomId] and emits the response. */
suspend
fun CpListContinuation(collector: FlowCollector<BaseResponse<CpListBean>>, roomId: Int, repository: RoomApiViewModel) {
    val jSONObject = JSONObject()
    jSONObject.put("room_id", roomId)
    // Emits the server response without checking it, leaving success handling to the collector.
    collector.emit(repository.api.getCpList(repository.body(jSONObject)))
}

/** The same request as a block for the repository's request; the continuation slot is not read. */
fun CpListContinuation(roomId: Int, repository: RoomApiViewModel, completion: Continuation<*>?):
    suspend FlowCollector<BaseResponse<CpListBean>>.() -> Unit = { CpListContinuation(this, roomId, repository) }
