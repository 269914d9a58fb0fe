/*
 * Follows the same path as attention but sends a CancelAttentionRequest and posts success to
 * emptyEvent. After the 300 ms delay, non-200 codes post the server message, and flow errors are
 * logged and post a network-error message.
 */
package app.main

import app.common.ui.LogUtils
import app.gift.CancelAttentionRequest
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun cancelAttention(viewModel: MainViewModel, attentionId: Int) {
    delay(300L)
    viewModel.repository.request(CancelAttentionRequest(attentionId, viewModel.repository))
        .catch {
            LogUtils.logError(it, "MineViewModel")
            viewModel.messageResult.postValue("网络异常")
        }
        .collect {
            if (it.code == 200) {
                (it.data as Empty?)?.let {
                    viewModel.emptyEvent.postValue(it)
                }
            } else {
                viewModel.messageResult.postValue(it.msg)
            }
        }
}
