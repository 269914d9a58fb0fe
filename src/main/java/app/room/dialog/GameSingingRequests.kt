package app.room.dialog

import app.base2.BaseApplication
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GameConfigBean
import com.star.cosmo.room.bean.OpenBoxResult
import com.star.cosmo.room.bean.RankHideState
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONObject
import ui.dialog.ApiComponent

/** Requests of the game panel ([GameSingingDialog]) made through the room repository. */

private fun GameConfigBean?.toRankHideState() = RankHideState(if (this?.is_hide == true) 1 else 0)

/** Whether the user hides from the rank of [activityId]. */
suspend fun RoomCommonRepository.getActivityFreeData(activityId: Int): BaseResponse<RankHideState>? {
    val response = executeRequest {
        api?.getUserIsHideActivityRank(RoomCommonRepository.buildRequestBody(JSONObject().put("act_id", activityId)))
    } ?: return null
    return BaseResponse(response.data.toRankHideState(), response.code, response.msg)
}

/** Switches whether the user hides from the rank of [activityId]; the answer holds the new state. */
suspend fun RoomCommonRepository.toggleHeadPicHide(activityId: Int): BaseResponse<RankHideState>? {
    val response = executeRequest {
        api?.hideActivityRank(RoomCommonRepository.buildRequestBody(JSONObject().put("act_id", activityId)))
    } ?: return null
    return BaseResponse(response.data.toRankHideState(), response.code, response.msg)
}

/** Whether the user hides from the rank of [activityId] (v1/rank/get_user_is_hide_activity_rank), as the server answers it. */
suspend fun RoomCommonRepository.getUserIsHideActivityRank(activityId: Int): BaseResponse<GameConfigBean>? = executeRequest {
    hideActivityRankSuspend(this, JSONObject().put("act_id", activityId))
}

/** Switches whether the user hides from the rank of [activityId] (v1/rank/hide_activity_rank); the answer holds the new state. */
suspend fun RoomCommonRepository.hideActivityRank(activityId: Int): BaseResponse<GameConfigBean>? = executeRequest {
    api?.hideActivityRank(RoomCommonRepository.buildRequestBody(JSONObject().put("act_id", activityId)))
}

/** Opens boxes: [params] holds activity_id, open_type and type. */
suspend fun RoomCommonRepository.getGamePointConfig(params: JSONObject): BaseResponse<OpenBoxResult>? {
    val boxApi = EntryPointAccessors.fromApplication(BaseApplication.context, ApiComponent::class.java)
        .retrofit.create(GameBoxApi::class.java)
    return executeRequest { boxApi.openBox(RoomCommonRepository.buildRequestBody(params)) }
}
