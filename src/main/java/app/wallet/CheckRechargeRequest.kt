/*
 * Asks the service whether a recharge needs real-name certification, sending whichever of the
 * charge id and first-recharge id are non-null, and emits the answer to the collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.NeedCertification
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CheckRechargeRequest(
    private val chargeId: Int?,
    private val firstId: Int?,
    private val api: WalletRepository
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<NeedCertification>>) {
        val json = JSONObject().apply {
            // A null id is omitted from the body instead of being sent as null.
            chargeId?.let {
                put("id", chargeId)
            }
            firstId?.let {
                put("first_recharge_id", firstId)
            }
        }
        collector.emit(
            api.service().checkRecharge(api.body(json))
        )
    }
}
