/*
 * Emits the wallet service's balance query result, sent with no request body, to the given
 * collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.Balance
import kotlinx.coroutines.flow.FlowCollector

class BalanceQueryRequest(private val api: WalletRepository) {
    suspend fun execute(collector: FlowCollector<BaseResponse<Balance>>) {
        collector.emit(api.service().queryBalance())
    }
}
