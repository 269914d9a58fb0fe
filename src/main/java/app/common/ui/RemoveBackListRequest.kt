/*
 * Removes one item by id after a 300 ms pause and hands the response or the error to the caller's
 * callback.
 */
package app.common.ui

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

class RemoveBackListRequest(
    private val viewModel: CommonViewModel,
    private val itemId: Int,
    private val liveRequestCallback: LiveRequestCallback<Empty>,
) {
    suspend fun run() {
        // delay is cancellable, so cancelling the calling scope within these 300 ms stops run
        // before any request is made.
        delay(300L)
        val repository = viewModel.repository
        repository.request { emit(repository.removeBackItem(itemId)) }
            .catch {
                it.printStackTrace()
                liveRequestCallback.postValue(it)
            }
            .collect { resp ->
                liveRequestCallback.postValue(resp)
            }
    }
}
