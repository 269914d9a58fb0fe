/*
 * Loads one page of the attention list, 20 items per page. The view model's repository wraps a
 * FetchAttentionsCoroutine into a request flow, and that flow is then collected. Failures go to
 * AttentionsErrorHandler, and responses go to AttentionsResultCollector.
 */
package app.relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AttentionsLoadCoroutine(private val viewModel: RelationshipViewModel, private val page: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Runs [load] when launched as a coroutine block, e.g. from `CoroutineLauncher.launch`. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val request = viewModel.mRepository.request(
            FetchAttentionsCoroutine(
                this.page,
                20,
                viewModel.mRepository
            )
        )
        // catch only intercepts exceptions from the request flow; an exception thrown inside the
        // collector propagates out of load.
        request.catch { th ->
            AttentionsErrorHandler(viewModel).handle(th)
        }.collect(AttentionsResultCollector(viewModel))
    }
}
