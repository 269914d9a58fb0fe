package app.relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine bodies the visitor pages start from Java with
// `CoroutineLauncher.launch(viewModel, new XTask(viewModel, page, null))`. The trailing
// continuation argument is the completion slot of a compiled suspend lambda; Java callers pass
// null and it is not used.

/** Loads one page of the user's visitors into [RelationshipViewModel.visitorList]. */
class LoadAllVisitorsTask(
    private val viewModel: RelationshipViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchVisitorsAction.fetchVisitors(viewModel, page)
}

/** Loads one page of the user's own visit log into [RelationshipViewModel.visitorList]. */
class LoadVisitLogTask(
    private val viewModel: RelationshipViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchVisitLogAction.fetchVisitLog(viewModel, page)
}
