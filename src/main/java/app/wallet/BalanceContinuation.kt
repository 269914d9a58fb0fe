/*
 * Runs the balance query through the repository and routes its result to a callback.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun WalletViewModel.BalanceContinuation(callback: LiveRequestCallback<Balance>) {
    // catch handles only failures thrown upstream by the query, and each emitted response goes to
    // BalanceCollector instead.
    repository.request<BaseResponse<Balance>> { app.wallet.BalanceQueryRequest(repository).execute(this) }.catch { callback.BalanceErrorHandler(it) }.collect { callback.BalanceCollector(it) }
}
