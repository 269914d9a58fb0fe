/*
 * Sends a purchase request whose JSON body carries the goods id, built through the repository, and
 * emits the service's single response to the collector.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 购买商品挂起函数
 * @param giftId 商品id
 * @param api 装扮仓库
 */
class BuyGoodsCoroutine(private val giftId: Int,
                        private val api: DecorationRepository) {

    suspend fun run(collector: FlowCollector<BaseResponse<*>>) {
        val json = JSONObject()
        // The server key is goods_id even though the field is called giftId.
        json.put("goods_id", this.giftId)
        val service = this.api.service()
        val body = this.api.body(json)
        val response = service.buyGoods(body)
        collector.emit(response)
    }
}
