/*
 * Wraps params in a request body and returns getRedemptionList's response, or null when
 * repository.api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class RedemptionListJob(
    private val repository: RoomCommonRepository,
    private val params: JSONObject,
) {
    suspend fun execute(): BaseResponse<*>? =
        repository.api?.getRedemptionList(RoomCommonRepository.buildRequestBody(params))
}
