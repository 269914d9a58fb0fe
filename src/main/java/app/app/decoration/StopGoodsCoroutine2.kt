/*
 * Sends a stop request for one goods id through the view model's repository and posts the result
 * or error to a callback.
 */
package app.decoration

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class StopGoodsCoroutine2(
    private val viewModel: DecorationViewModel,
    private val goodId: Int,
    private val callback: LiveRequestCallback<Empty>
) {
    private val repository get() = viewModel.repository

    suspend fun load() {
        // Errors go to the callback rather than being thrown, and load returns only once the flow
        // ends.
        repository.stopGoods(goodId).catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
