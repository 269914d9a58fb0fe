package businessvm

import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Loads the user's level; the reply, or the error it failed with, goes to [callback]. Java
 * callers pass null for the unused completion slot.
 */
class FetchUserLevel(
    private val viewModel: BusinessViewModel,
    private val callback: LiveRequestCallback<UserLevel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.getMApi().userLevel(repository.body(JSONObject()))) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
