package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GameConfigBean
import org.json.JSONObject

/** Whether the user hides from the activity's rank: posts [params] (act_id) to v1/rank/get_user_is_hide_activity_rank. */
class ActivityRankRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<GameConfigBean>? {
    override suspend fun invoke() =
        repository.api?.getUserIsHideActivityRank(RoomCommonRepository.buildRequestBody(params))
}
