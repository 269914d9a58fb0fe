/*
 * Asks to hold a seat: invoking it builds a JSON body with room and seat number, sends it through
 * the repository's api service and emits the one response.
 */
package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class HoldSeatCall(
    private val roomId: Int,
    private val seatNumber: Int,
    private val repository: RoomApiViewModel
) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject().apply {
            put("room_id", roomId)
            put("seat_number", seatNumber)
        }
        scope.emit(repository.apiService.holdSeat(repository.body(params)))
    }

}
