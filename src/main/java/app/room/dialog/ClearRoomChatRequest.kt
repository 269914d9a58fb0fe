package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** Clears the room's public chat: posts [params] (room_id) to v1/room/clearRoomChat. */
class ClearRoomChatRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<String>? {
    override suspend fun invoke() =
        repository.api?.clearRoomChat(RoomCommonRepository.buildRequestBody(params))
}
