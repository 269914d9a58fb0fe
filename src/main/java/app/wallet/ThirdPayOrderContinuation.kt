/*
 * Creates an order from an id and client type and emits the one response, so id 7 with type 1
 * sends {"id":7,"client_type":1}.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun WalletApi.ThirdPayOrderContinuation(collector: FlowCollector<BaseResponse<*>>, id: Int, clientType: Int) {
    collector.emit(api().createOrder(body(JSONObject().apply {
        put("id"         , id)
        put("client_type", clientType)
    })))
}
