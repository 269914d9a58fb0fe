package app.relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch

class AttentionsLoadCoroutine(private val viewModel: RelationshipViewModel, private val page: Int) {
    suspend fun load() {
        val request = viewModel.mRepository.request(
            FetchAttentionsCoroutine(
                this.page,
                20,
                viewModel.mRepository
            )
        )
        // catch sits upstream of collect, so it handles request failures only; exceptions thrown
        // inside the result collector are not caught here.
        request.catch { th ->
            AttentionsErrorHandler(viewModel).handle(th)
        }.collect(AttentionsResultCollector(viewModel))
    }
}
