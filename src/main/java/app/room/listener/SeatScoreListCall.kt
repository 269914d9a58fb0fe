package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SeatScoreListCall(
    private val roomId: Int,
    private val repository: RoomApiViewModel
) {

    /**
     * Only the room id is sent. The collector receives exactly one response per call.
     */
    suspend operator fun invoke(scope: FlowCollector<BaseResponse>) {
        val params = JSONObject().apply {
            put("room_id", roomId)
        }
        scope.emit(repository.apiService.getSeatUserScoreList(repository.body(params)))
    }

}
