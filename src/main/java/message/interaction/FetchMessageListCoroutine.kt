/*
 * Loads the interaction list for the given parameters into the view model's LiveData. A failure in
 * the flow posts its message to statusText, and each emitted list is posted to messages.
 */
package message.interaction

import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FetchMessageListCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val param: InterationListParam,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchInterationList(param)
            .catch {
                viewModel.statusText.postValue(it.message)
            }.collect {
                // buildAttach runs on every item before the list is posted, so observers of
                // messages only get items that have already been through it.
                it.forEach(XMessage::buildAttach)
                viewModel.messages.postValue(it)
            }
    }
}
