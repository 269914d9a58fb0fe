/*
 * Fetches the system message list and posts it to the view model's messages, dropping every entry
 * whose businessType is 27. A failure posts the error message to statusText instead.
 */
package message.interaction

import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FetchSystemMessageListCoroutine(
    private val viewModel: SystemMessageViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchSystemMessagesList()
            .catch {
                viewModel.statusText.postValue(it.message)
            }.collect {
                viewModel.messages.postValue(it
                    .filter {
                        // For example, from items with types 27, 3 and 27, only the type-3 item is
                        // posted.
                        it.businessType != 27
                    })
            }
    }
}
