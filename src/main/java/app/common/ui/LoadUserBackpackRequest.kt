/*
 * Loads the user's backpack for a type and forwards either the response or the thrown error to one
 * callback, so the caller handles both outcomes in one place.
 */
package app.common.ui

import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

class LoadUserBackpackRequest(
    private val viewModel: CommonViewModel,
    private val type: Int,
    private val liveRequestCallback: LiveRequestCallback<List<GoodsItem>>,
) {
    suspend fun run() {
        val repository = viewModel.repository
        repository.request { emit(repository.getUserBackpack(type)) }
            .catch {
                liveRequestCallback.postValue(it)
                it.printStackTrace()
            }
            .collect { resp ->
                liveRequestCallback.postValue(resp)
            }
    }
}
