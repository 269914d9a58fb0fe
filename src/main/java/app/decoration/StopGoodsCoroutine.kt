package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Sends a request to stop using one goods item by id and emits the response to the collector.
 */
suspend fun FlowCollector<BaseResponse<*>>.stopGoods(id: Int, api: DecorationApiHolder) {
    val params = JSONObject().apply {
        put("goods_id", id)
    }
    val res = api.api.stopGoods(api.body(params))
    emit(res)
}
