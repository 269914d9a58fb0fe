/*
 * Draws from a raffle box and emits the result once. The body always holds box id, count and
 * scene; room id and the seat list are added only when they are non-null. The JSON is then passed
 * through the repository and sent to the draw endpoint.
 */
package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RaffleBean
import kotlin.coroutines.Continuation
import com.star.cosmo.room.bean.GiftSeatBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

class RaffleCall(
    private val boxId: Int,
    private val num: Int,
    private val scene: Int,
    private val roomId: Int?,
    private val userList: List<GiftSeatBean>?,
    private val repository: RoomApiViewModel
) : suspend (FlowCollector<BaseResponse<RaffleBean>>) -> Unit {

    /** The same call; the continuation argument is the completion R8 lambdas carry, unused. */
    constructor(boxId: Int, num: Int, scene: Int, roomId: Int?, userList: List<GiftSeatBean>?, repository: RoomApiViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(boxId, num, scene, roomId, userList, repository)


    override suspend fun invoke(scope: FlowCollector<BaseResponse<RaffleBean>>) {
        val params = JSONObject().apply {
            put("box_id", boxId)
            put("num", num)
            put("scene", scene)
            roomId?.let {
                put("room_id", it)
            }
            // Each seat becomes one user_info entry, so two seats give [{user_id, seat}, {user_id,
            // seat}]; an empty list still sends an empty array.
            userList?.let {
                val array = JSONArray()
                it.forEach { seatBean ->
                    val user = JSONObject().apply {
                        // A null userId leaves user_id out of that entry, since JSONObject.put
                        // removes a key given null.
                        put("user_id", seatBean.userId?.toInt())
                        put("seat", seatBean.index)
                    }
                    array.put(user)
                }
                put("user_info", array)
            }
        }
        scope.emit(repository.apiService.drawRaffle(repository.body(params)))
    }

}
