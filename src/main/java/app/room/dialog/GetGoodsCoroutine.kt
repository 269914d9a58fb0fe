/*
 * Wraps a goods-index request as a suspend callable that yields null when the repository has no
 * api.
 */
package app.room.dialog

import org.json.JSONObject

class GetGoodsCoroutine(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) {
    suspend operator fun invoke() =
        repository.api?.getGoodsIndex(RoomCommonRepository.buildRequestBody(params))
}
