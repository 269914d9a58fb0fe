/*
 * Loads one page of the charge list through the repository as a flow, passing failures to
 * ChargeListErrorHandler and responses to ChargeListCollector. The class lets the same call run as
 * a launchable suspend lambda.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun WalletViewModel.ChargeListContinuation(page: Int, callback: LiveRequestCallback<ChargeList>) {
    // ChargeListRequest gets the page and repository, then executes against the flow's collector,
    // and catch covers only that upstream work.
    repository.request<BaseResponse<ChargeList>> { app.wallet.ChargeListRequest(page, repository).execute(this) }.catch { callback.ChargeListErrorHandler(it) }.collect { callback.ChargeListCollector(it) }
}

/**
 * The launchable form Java callers build: runs [ChargeListContinuation] for [viewModel] when
 * launched; the trailing continuation slot is not read.
 */
class ChargeListContinuation(
    private val viewModel: WalletViewModel,
    private val page: Int,
    private val callback: LiveRequestCallback<ChargeList>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.ChargeListContinuation(page, callback)
}
