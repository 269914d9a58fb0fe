/*
 * Requests one page of a user's backpack goods of one type and emits the response to the
 * collector. The status is 0 and the page size is 20.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.loadUserBackpack(userId: Int, goodsType: Int, page: Int, api: DecorationApiHolder) {
    val params = JSONObject().apply {
        put("user_id", userId)
        put("goods_type", goodsType)
        put("status", 0)
        put("page", page)
        put("page_size", 20)
    }
    val res = api.api.listBackpackGoods(api.body(params))
    emit(res)
}
