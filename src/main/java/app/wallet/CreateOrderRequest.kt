/*
 * Requests a WeChat Pay order built from the non-null charge id and first-recharge id, and emits
 * the service's WeChatPayData response to the collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.WeChatPayData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CreateOrderRequest(
    private val chargeId: Int?,
    private val firstId: Int?,
    private val api: WalletRepository
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<WeChatPayData>>) {
        val json = JSONObject().apply {
            // With both ids null the service receives an empty JSON object.
            chargeId?.let {
                put("id", chargeId)
            }
            firstId?.let {
                put("first_recharge_id", firstId)
            }
        }
        collector.emit(api.service().createOrder(api.body(json)))
    }
}
