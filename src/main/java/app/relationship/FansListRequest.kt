package app.relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one page of the fans list into the view model; run with
 * `CoroutineLauncher.launch(viewModel, FansListRequest(viewModel, page, null))`.
 */
class FansListRequest(
    private val viewModel: RelationshipViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchFansAction.fetchFans(viewModel, page)
    }
}
