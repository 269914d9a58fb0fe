/*
 * Sends a draw request for a box with a count and a scene and emits the server response to the
 * collector.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.raffle(boxId: Int, num: Int, scene: Int, api: DecorationApiHolder) {
    val params = JSONObject().apply {
        put("box_id", boxId)
        put("num", num)
        put("scene", scene)
    }
    val res = api.api.raffle(api.body(params))
    emit(res)
}
