/*
 * Asks the view model's repository for the last message type and reports to the callback: a
 * failure in the flow posts the throwable, and each emitted value is posted wrapped in a
 * BaseResponse.
 */
package message.interaction

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FetchLastMessageTypeCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val response: LiveRequestCallback<Int>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchLastMessageType()
            .catch { t ->
                response.postValue(t)
            }
            .collect {
                // The wrapper is built with fixed values: 200, an empty string and -1 twice.
                response.postValue(BaseResponse(it, 200, "", -1, -1))
            }
    }
}
