package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.SyleVikBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Requests one page (50 entries) of seat applications for a room and emits the response. */
suspend
fun ApplySeatListContinuation(collector: FlowCollector<BaseResponse<SyleVikBean>>, roomId: Int, page: Int, repository: RoomApiViewModel) {
    val jSONObject = JSONObject()
    jSONObject.put("room_id", roomId)
    jSONObject.put("page", page)
    // Page size is fixed at 50, so callers page by incrementing page alone.
    jSONObject.put("page_size", 50)
    collector.emit(repository.api.getApplySeatList(repository.body(jSONObject)))
}

/** Loads page [page] of the seat applications, as a request block for [RoomApiViewModel.request]; the continuation argument is unused. */
fun ApplySeatListContinuation(roomId: Int, page: Int, repository: RoomApiViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?): suspend FlowCollector<BaseResponse<SyleVikBean>>.() -> Unit =
    { ApplySeatListContinuation(this, roomId, page, repository) }
