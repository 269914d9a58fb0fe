package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** Claims an activity's reward: posts [params] (activity_id) to v1/activity/redemption. */
class ActivityRewardRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<String>? {
    override suspend fun invoke() =
        repository.api?.redeem(RoomCommonRepository.buildRequestBody(params))
}
