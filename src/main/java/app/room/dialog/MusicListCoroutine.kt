/*
 * Wraps the JSON params in a request body and fetches the music list; the result is null when api
 * is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun MusicListDataSource(repository: RoomCommonRepository, paramsJSONObject: JSONObject): BaseResponse<*>? {
    return repository.api?.musicList(RoomCommonRepository.createRequestBody(paramsJSONObject))
}
