/*
 * Wraps params in a request body and returns getPartyList's response, or null when repository.api
 * is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class PartyListJob(
    private val repository: RoomCommonRepository,
    private val params: JSONObject,
) {
    suspend fun execute(): BaseResponse<*>? =
        repository.api?.getPartyList(RoomCommonRepository.buildRequestBody(params))
}
