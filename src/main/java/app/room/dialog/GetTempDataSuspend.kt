package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.TempData
import org.json.JSONObject

suspend fun getTempDataSuspend(args: RoomCommonRepository, data: JSONObject): BaseResponse<TempData?>? {
    // Returns null when the repository has no api instead of throwing.
    val api = args.api ?: return null
    return api.getWishCoinTempData(RoomCommonRepository.toRequestBody(data)) as BaseResponse<TempData?>?
}
