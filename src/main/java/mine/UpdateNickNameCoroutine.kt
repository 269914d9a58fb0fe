/*
 * Sends the new nickname as the only JSON field and emits the endpoint's response unchanged to the
 * given collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MineRepository.updateNickName(
    nickname: String, collector: FlowCollector<BaseResponse<*>>
) {
    val body = JSONObject()
    body.put("nickname", nickname)
    val response = api.updateNickName(body(body))
    collector.emit(response)
}
