/*
 * Posts the given JSON parameters to the repository's order-list API and returns the response. The
 * result is null when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal class OrderListCoroutine(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) {
    suspend fun run(): BaseResponse<*>? {
        return repository.api?.let {
            val body = RoomCommonRepository.buildRequestBody(params)
            it.getOrderList(body)
        }
    }
}
