/*
 * Builds a one-field JSON body from attentionId and emits the addBackList api response to the
 * collector.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.addBackList(attentionId: Int, repository: SquareApiHolder) {
    val jsonObject = JSONObject()
    jsonObject.put("attention_id", attentionId)
    emit(repository.api.addBackList(repository.body(jsonObject)))
}
