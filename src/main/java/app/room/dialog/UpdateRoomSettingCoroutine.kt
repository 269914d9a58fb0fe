/*
 * Wraps a room-settings update request as a suspend function object, returning null when the
 * repository has no api.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class UpdateRoomSettingCoroutine(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<String>? {
    override suspend fun invoke() =
        repository.api?.updateRoomSetting(RoomCommonRepository.buildRequestBody(params))
}
