/*
 * Posts the stored params as a request body to getApplySeatList and returns the server reply.
 */
package sylevik

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class GetApplySeatListContinuation(
    private val repository: SyleVikRepository,
    private val params: JSONObject
) {
    suspend fun run(): BaseResponse<*>? {
        // A null api gives a null result, and no request is made.
        val api = repository.api ?: return null
        val requestBody = SyleVikRepository.requestBody(params)
        return api.getApplySeatList(requestBody)
    }
}
