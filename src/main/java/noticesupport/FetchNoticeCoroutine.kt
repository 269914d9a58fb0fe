package noticesupport

import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import notice.NoticeListFetchLambda

/**
 * Loads one page of official notices through the app's NoticeListFetchLambda: (isEnd, rows) go to
 * resultLiveData, each notice with its attachment parsed; a failure or a non-200 reply sets
 * errorLiveData. Java callers pass null for the unused completion slot.
 */
class FetchNoticeCoroutine(
    private val viewModel: NoticeMessageViewModel,
    private val page: Int,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NoticeListFetchLambda(viewModel, page).invoke(scope)
    }
}
