package app.business.base

import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Starts using the owned pretty number [number] ([use] true) or stops using it; the reply, or the
 * error it failed with, goes to [callback]. Java callers pass null for the unused completion slot.
 */
class UseNumberCoroutine(
    private val viewModel: BusinessViewModel,
    private val number: Int,
    private val use: Boolean,
    private val callback: LiveRequestCallback<Empty>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val json = JSONObject().put("number", number).put("type", if (use) 1 else 0)
        repository.request { emit(repository.getMApi().useNumber(repository.body(json))) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
