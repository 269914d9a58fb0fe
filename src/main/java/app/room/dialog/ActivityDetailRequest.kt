/*
 * Wraps one activity-settings call as a suspend function object. Invoking it builds the request
 * body from the stored parameters and returns that call's reply, or null without calling anything
 * when the repository's api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.ActivityIndex
import org.json.JSONObject

/** An activity's settings: posts [params] (act_id) to v1/activity/index. */
class ActivityDetailRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<ActivityIndex>? {
    override suspend fun invoke() =
        repository.api?.getActivityIndex(RoomCommonRepository.buildRequestBody(params))
}
