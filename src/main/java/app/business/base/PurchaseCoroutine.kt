package app.business.base

import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Buys pretty number [id] for the price option of [days] days; the reply, or the error it failed
 * with, goes to [callback]. Java callers pass null for the unused completion slot.
 */
class PurchaseCoroutine(
    private val viewModel: BusinessViewModel,
    private val id: Int,
    private val days: Int,
    private val callback: LiveRequestCallback<Empty>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val json = JSONObject().put("id", id).put("days", days)
        repository.request { emit(repository.getMApi().buyPrettyNumber(repository.body(json))) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
