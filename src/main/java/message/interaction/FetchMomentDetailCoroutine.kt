/*
 * Waits 300 ms, then fetches the details of one moment by its id. Each emitted result is posted to
 * the given callback, and if the flow fails, the throwable is posted to the same callback.
 */
package message.interaction

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FetchMomentDetailCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val momentId: Int,
    private val response: LiveRequestCallback<MomentsDetails>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay can be cancelled, so cancelling the calling scope during this pause stops the
        // fetch before it starts.
        delay(300)
        viewModel.repository.fetchMomentDetail(momentId)
            .catch { t ->
                t.printStackTrace()
                // The stack trace is printed and the error is still posted, so the callback sees
                // failures as well as results.
                response.postValue(t)
            }
            .collect {
                response.postValue(it)
            }
    }
}
