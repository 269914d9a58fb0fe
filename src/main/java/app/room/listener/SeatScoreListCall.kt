/*
 * Fetches seat scores for a room as a string-to-string map: invoking it posts the room id through
 * the repository's api service and emits the one response to the collector, which lets it serve as
 * a flow block.
 */
package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SeatScoreListCall(
    private val roomId: Int,
    private val repository: RoomApiViewModel
) : suspend (FlowCollector<BaseResponse<HashMap<String, String>>>) -> Unit {

    /** The same call; the continuation argument is the completion R8 lambdas carry, unused. */
    constructor(roomId: Int, repository: RoomApiViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(roomId, repository)


    override suspend fun invoke(scope: FlowCollector<BaseResponse<HashMap<String, String>>>) {
        val params = JSONObject().apply {
            put("room_id", roomId)
        }
        // It emits once, and a failing request throws instead of emitting.
        scope.emit(repository.apiService.getSeatUserScoreList(repository.body(params)))
    }

}
