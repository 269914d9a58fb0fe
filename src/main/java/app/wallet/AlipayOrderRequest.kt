/*
 * Builds a JSON body from whichever ids are non-null and emits the service's Alipay order
 * response, a plain string, to the given collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class AlipayOrderRequest(
    val chargeId: Int?,
    private val firstId: Int?,
    private val api: WalletRepository
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<String>>) {
        val json = JSONObject().apply {
            // A null id leaves its key out rather than writing null, so with both null the body is
            // an empty object.
            chargeId?.let {
                put("id", chargeId)
            }
            firstId?.let {
                put("first_recharge_id", firstId)
            }
        }
        collector.emit(api.service().createAlipayOrder(
            api.body(json))
        )
    }
}
