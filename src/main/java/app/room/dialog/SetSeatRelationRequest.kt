package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import org.json.JSONObject

/** Sets the relation of a seat pair: posts [params] (room_id, group, cp_id, minute) to v1/seat/setSeatRelation. */
class SetSeatRelationRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<Empty>? {
    override suspend fun invoke() =
        repository.api?.setSeatRelation(RoomCommonRepository.buildRequestBody(params))
}
