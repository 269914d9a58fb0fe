/*
 * Requests one page of decoration goods of the given type and emits the raw response to the
 * collecting flow. The page size is fixed at 20.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.getGoods(goodsType: Int, canBuy: Int?, page: Int, api: DecorationApiHolder) {
    val params = JSONObject().apply {
        put("goods_type", goodsType)
        // A null canBuy leaves can_buy out of the request, because org.json's put removes the key
        // for a null value.
        put("can_buy", canBuy)
        put("page", page)
        put("page_size", 20)
    }
    val res = api.api.listDecorations(api.body(params))
    emit(res)
}
