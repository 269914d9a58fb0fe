/*
 * Posts the JSON params to the repository api's removeUser call, or returns null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

object RemoveUserFetcher {
    suspend fun fetch(combined: RoomCommonRepository, params: JSONObject): BaseResponse<*>? {
        val api = combined.api ?: return null
        return api.removeUser(RoomCommonRepository.toRequestBody(params))
    }
}
