/*
 * Sends a use request for one goods id through the view model's repository and posts the result or
 * error to a callback.
 */
package app.decoration

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class UseGoodsCoroutine2(
    private val viewModel: DecorationViewModel,
    private val goodId: Int,
    private val callback: LiveRequestCallback<Empty>
) {
    private val repository get() = viewModel.repository

    suspend fun load() {
        // A failure is caught and posted to the callback, so load completes normally either way.
        repository.useGoods(goodId).catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
