/*
 * Wraps params in a request body and passes it to the api's getGiftConfig call, returning null
 * when the repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

public class RoomBgCoroutine public constructor(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) {
    public suspend fun run(): BaseResponse<Any?>? {
        val api = repository.api ?: return null
        val body = RoomCommonRepository.createBody(params)
        return api.getGiftConfig(body)
    }
}
