package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GamePoint
import org.json.JSONObject

/** The user's points in an activity: posts [params] (activity_id) to v1/activity/getScore. */
class ActivityProgressRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<GamePoint>? {
    override suspend fun invoke() =
        repository.api?.getScore(RoomCommonRepository.buildRequestBody(params))
}
