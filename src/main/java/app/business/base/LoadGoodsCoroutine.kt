package app.business.base

import app.common.ui.LogUtils
import com.star.cosmo.business.ui.BusinessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Loads page [page] (20 a page) of the pretty numbers on sale in category [categoryId] into
 * [BusinessViewModel.prettyNumbers]; a failure or a non-200 reply posts its message to
 * [BusinessViewModel.selectedNumber], which the screens show. Java callers pass null for the
 * unused completion slot.
 */
class LoadGoodsCoroutine(
    private val viewModel: BusinessViewModel,
    private val page: Int,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val json = JSONObject()
            .put("category_id", categoryId)
            .put("page", page)
            .put("page_size", 20)
        repository.request { emit(repository.getMApi().prettyNumberList(repository.body(json))) }
            .catch {
                LogUtils.logError(it, "BusinessViewModel")
                viewModel.selectedNumber.postValue(it.message ?: "网络异常")
            }
            .collect { response ->
                if (response.code == 200) {
                    viewModel.prettyNumbers.postValue(response.data ?: ArrayList())
                } else {
                    viewModel.selectedNumber.postValue(response.msg)
                }
            }
    }
}
