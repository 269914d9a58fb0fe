/*
 * Fetches one page of backpack items of a given type through the view model's repository and posts
 * both failures and results to one LiveRequestCallback.
 */
package app.decoration

import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class LoadUserBackpackCoroutine(
    private val viewModel: DecorationViewModel,
    private val type: Int,
    private val page: Int,
    private val pageSize: Int,
    private val callback: LiveRequestCallback<List<GoodsItem>>
) {
    private val repository get() = viewModel.repository

    suspend fun load() {
        // Upstream errors are posted to the callback instead of thrown, and load suspends until
        // the flow completes.
        repository.loadUserBackpack(type, page, pageSize).catch {
            callback.postValue(it)
        }.collect {
            callback.postValue(it)
        }
    }
}
