package businessvm

import app.common.ui.LogUtils
import com.star.cosmo.business.ui.BusinessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Loads the noble tiers and the user's noble state into [BusinessViewModel.nobleGrade]; a failure
 * or a non-200 reply posts its message to [BusinessViewModel.selectedNumber]. Java callers pass
 * null for the unused completion slot.
 */
class FetchNobleGrade(
    private val viewModel: BusinessViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.getMApi().nobleGrade(repository.body(JSONObject()))) }
            .catch {
                LogUtils.logError(it, "BusinessViewModel")
                viewModel.selectedNumber.postValue(it.message ?: "网络异常")
            }
            .collect { response ->
                val grade = response.data
                if (response.code == 200 && grade != null) {
                    viewModel.nobleGrade.postValue(grade)
                } else {
                    viewModel.selectedNumber.postValue(response.msg)
                }
            }
    }
}
