/*
 * Posts the stored params as a request body to agreeSeat and returns the server reply.
 */
package sylevik

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class AgreeSeatContinuation(
    private val repository: SyleVikRepository,
    private val params: JSONObject
) {
    suspend fun run(): BaseResponse<*>? {
        // Returns null without sending anything when the repository has no api.
        val api = repository.api ?: return null
        val requestBody = SyleVikRepository.requestBody(params)
        return api.agreeSeat(requestBody)
    }
}
