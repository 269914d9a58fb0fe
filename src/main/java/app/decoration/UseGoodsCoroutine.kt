package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Sends a request to start using one goods item by id and emits the response to the collector.
 */
suspend fun FlowCollector<BaseResponse<*>>.useGoods(goodsId: Int, api: DecorationApiHolder) {
    val params = JSONObject().apply {
        put("goods_id", goodsId)
    }
    val res = api.api.useGoods(api.body(params))
    emit(res)
}
