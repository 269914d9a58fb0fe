/*
 * Posts JSON to the wish-coin temp-data endpoint as a request body, returning null if the
 * repository lacks an api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun getTempDataSuspend(args: RoomCommonRepository, data: JSONObject): BaseResponse<WishData?>? {
    val api = args.api ?: return null
    return api.getWishCoinTempData(RoomCommonRepository.toRequestBody(data)) as BaseResponse<WishData?>?
}
