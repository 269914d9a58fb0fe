package app.square

import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Requests one page of moments for [viewModel] (see [fetchMoments]); the result arrives on its
 * momentsLiveData. Java callers pass null for the unused completion slot.
 */
class MomentListContinuation(
    private val viewModel: SquareRecommondViewModel,
    private val param: MomentListParam,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchMoments(param)
    }
}
