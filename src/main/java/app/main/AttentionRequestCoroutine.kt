/*
 * Waits 300 ms, then sends an AttentionRequest for the given id and collects the result. Code 200
 * posts a non-null Empty payload to emptyResult, any other code posts the server message, and a
 * flow error is logged and posts a network-error message.
 */
package app.main

import app.common.ui.LogUtils
import app.gift.AttentionRequest
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun attention(viewModel: MainViewModel, attentionId: Int) {
    delay(300L)
    viewModel.repository.request(AttentionRequest(attentionId, viewModel.repository))
        .catch {
            LogUtils.logError(it, "MineViewModel")

            viewModel.messageResult.postValue("网络异常")

        }
        .collect {
            if (it.code == 200) {
                (it.data as Empty?)?.let {
                    viewModel.emptyResult.postValue(it)
                }
            } else {
                viewModel.messageResult.postValue(it.msg)
            }
        }
}
