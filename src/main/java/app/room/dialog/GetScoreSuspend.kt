/*
 * Posts params to the score endpoint as a request body, returning null when no api is set.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal suspend fun RoomService.getScoreSuspend(params: JSONObject): BaseResponse<*>? {
    val api = this.api ?: return null
    val body = RoomService.toRequestBody(params)
    return api.getScore(body)
}
