/*
 * Posts the new avatar in a JSON body and emits the endpoint's response unchanged to the
 * collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MineRepository.updateAvatar(
    avatar: String, collector: FlowCollector<BaseResponse<*>>
) {
    val body = JSONObject()
    body.put("avatar", avatar)
    val response = api.updateAvatar(body(body))
    collector.emit(response)
}
