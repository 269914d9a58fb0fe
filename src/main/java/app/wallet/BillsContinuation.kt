package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Bills are fetched 20 per page; page is passed through unchanged, and catch handles only errors
 * raised before collect.
 */
suspend fun WalletViewModel.BillsContinuation(page: Int, callback: LiveRequestCallback<BillsData>) {
    repository.request<BaseResponse<BillsData>> { repository.QueryBillContinuation(this, page) }.catch { callback.BillsErrorHandler(it) }.collect { callback.BillsCollector(it) }
}
