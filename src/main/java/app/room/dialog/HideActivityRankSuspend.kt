/*
 * Calls the api's getUserIsHideActivityRank endpoint with the JSON as a request body, returning a
 * GameConfigBean response or null without an api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GameConfigBean
import org.json.JSONObject

suspend fun hideActivityRankSuspend(args: RoomCommonRepository, data: JSONObject): BaseResponse<GameConfigBean>? {
    val api = args.api ?: return null
    return api.getUserIsHideActivityRank(RoomCommonRepository.toRequestBody(data)) as BaseResponse<GameConfigBean>?
}
