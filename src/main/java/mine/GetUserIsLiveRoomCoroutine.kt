/*
 * Asks whether the user has a live room, posting an empty JSON body, and emits the raw JSON
 * response.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 查询用户有没有直播间
 */
internal suspend fun MineRepository.getUserIsLiveRoom(emit: FlowCollector<BaseResponse<JsonObject>>) {
    emit.emit(api.getUserIsLiveRoom(body(JSONObject().apply { })))
}
