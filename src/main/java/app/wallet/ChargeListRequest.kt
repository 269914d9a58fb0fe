/*
 * Sends the charge list type as the only JSON field and emits the service's charge list response
 * to the collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.ChargeList
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ChargeListRequest(
    private val type: Int,
    private val api: WalletRepository
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<ChargeList>>) {
        val json = JSONObject().apply {
            put("type", type)
        }
        collector.emit(api.service().chargeList(api.body(json)))
    }
}
