package gift

import app.base2.BaseApplication
import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * 赠送礼物 (v1/gift/reward) in the current room.
 *
 * [giftId] is the gift, [num] the count, [seat] the index of the receiving seat (its user goes in
 * `user_info`). With [isAll] = 1 the gift goes to everyone on the mic; [second] is a second gift id
 * sent along (wish pair), [wishId] the wish it fulfils. Returns null when the request fails.
 */
suspend fun RoomManager.sendGift(
    giftId: String,
    num: Int,
    seat: String,
    isAll: Int = 0,
    second: String? = null,
    wishId: String? = null
): BaseResponse<*>? {
    val info = roomInfo
    val seatIndex = seat.toIntOrNull() ?: 0
    val body = JSONObject().apply {
        put("gift_id", giftId)
        put("room_id", info?.room_id ?: state.roomId)
        put("room_number", info?.room_number ?: 0)
        put("num", num)
        put("scene", 1)
        put("is_all", isAll)
        if (second != null) put("second_gift_id", second)
        if (wishId != null && wishId != "null") put("wish_id", wishId)
        val users = JSONArray()
        if (isAll != 1) {
            val target = seatList.firstOrNull { it.index == seatIndex }
            users.put(JSONObject().apply {
                put("user_id", target?.userId?.toIntOrNull() ?: 0)
                put("seat", seatIndex)
            })
        }
        put("user_info", users)
    }
    val repository = RoomCommonRepository(BaseApplication.context)
    return executeRequest { repository.api?.giftReward(RoomCommonRepository.buildRequestBody(body)) }
}
