package app.decoration

import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads page [page] of the decorations of [goodsType] into the view model's items; run with
 * `CoroutineLauncher.launch(viewModel, RequestDecorationsBlock(viewModel, goodsType, page, null))`.
 */
class RequestDecorationsBlock(
    private val viewModel: DecorationViewModel,
    private val goodsType: Int,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchDecorationsLoader(viewModel, goodsType, page).load()
    }
}
