/*
 * Sends a gift reward: the JSON becomes a request body for api.giftReward, or null without api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 礼物打赏
 */
suspend fun RoomCommonRepository.giftReward(
    json: JSONObject
): BaseResponse<String>? {
    return api?.giftReward(
        json.buildRequestBody()
    )
}
