/*
 * Sends the JSON body to the gift-index endpoint, or returns null if the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun giftIndexSuspend(args: RoomCommonRepository, data: JSONObject): BaseResponse<GiftIndex>? {
    val api = args.api ?: return null
    return api.giftIndex(RoomCommonRepository.toRequestBody(data)) as BaseResponse<GiftIndex>?
}
