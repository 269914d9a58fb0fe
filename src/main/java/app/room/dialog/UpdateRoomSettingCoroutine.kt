package app.room.dialog

import org.json.JSONObject

class UpdateRoomSettingCoroutine(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) {
    /**
     * Returns null when the repository has no api, so callers must handle a missing result.
     */
    suspend operator fun invoke() =
        repository.api?.updateRoomSetting(RoomCommonRepository.buildRequestBody(params))
}
