/*
 * Runs a raffle request for the given sex, position and isFrame values through the view model's
 * repository, posting the outcome or any error to a LiveRequestCallback.
 */
package app.decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class RaffleCoroutine2(
    private val viewModel: DecorationViewModel,
    private val sex: Int,
    private val position: Int,
    private val isFrame: Int,
    private val callback: LiveRequestCallback<RaffleBean>
) {
    private val repository get() = viewModel.repository

    suspend fun load() {
        // The catch routes a failed request to the same callback, so callers never see an
        // exception from load.
        repository.raffle(sex, position, isFrame).catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
