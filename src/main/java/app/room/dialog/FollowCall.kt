/*
 * Wraps the params as a request body and sends a follow call, giving null when the repository has
 * no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class FollowCall(
    private val repository: RoomCommonRepository,
    private val params: JSONObject,
) {
    suspend operator fun invoke(): BaseResponse<*>? =
        repository.api?.follow(RoomCommonRepository.toRequestBody(params))
}
