/*
 * Fetches one page of bills as a flow on the repository and sends failures and responses to
 * separate callback handlers. The class wraps that call as a suspend lambda so it can be launched
 * as a coroutine body.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun WalletViewModel.BillsContinuation(page: Int, callback: LiveRequestCallback<BillsData>) {
    // QueryBillContinuation receives the flow's collector as this, so the page it emits reaches
    // BillsCollector.
    repository.request<BaseResponse<BillsData>> { repository.QueryBillContinuation(this, page) }.catch { callback.BillsErrorHandler(it) }.collect { callback.BillsCollector(it) }
}

/**
 * The launchable form Java callers build: runs [BillsContinuation] for [viewModel] when launched;
 * the trailing continuation slot is not read.
 */
class BillsContinuation(
    private val viewModel: WalletViewModel,
    private val page: Int,
    private val callback: LiveRequestCallback<BillsData>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.BillsContinuation(page, callback)
}
