package app.business.base

import app.common.ui.LogUtils
import com.star.cosmo.business.ui.BusinessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Loads page [page] (20 a page) of the pretty numbers the user owns into
 * [BusinessViewModel.myPrettyNumbers]; a failure or a non-200 reply posts its message to
 * [BusinessViewModel.selectedNumber]. [commonId] is the list's id from the screen's arguments
 * (-1 when none was given) and is sent along. Java callers pass null for the completion slot.
 */
class LoadGoods2Coroutine(
    private val viewModel: BusinessViewModel,
    private val page: Int,
    private val commonId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val json = JSONObject()
            .put("page", page)
            .put("page_size", 20)
        if (commonId != -1) {
            json.put("category_id", commonId)
        }
        repository.request { emit(repository.getMApi().myPrettyNumbers(repository.body(json))) }
            .catch {
                LogUtils.logError(it, "BusinessViewModel")
                viewModel.selectedNumber.postValue(it.message ?: "网络异常")
            }
            .collect { response ->
                if (response.code == 200) {
                    viewModel.myPrettyNumbers.postValue(response.data ?: ArrayList())
                } else {
                    viewModel.selectedNumber.postValue(response.msg)
                }
            }
    }
}
