/*
 * Loads comments after a 300 ms pause, building the repository's request flow from
 * CommentListCoroutine, sending failures to FetchCommentErrorHandler and each emitted response to
 * FetchCommentResultHandler.
 */
package app.square

import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun FetchCommentCoroutine(model: CommentViewModel, param: CommentListParam) {
    delay(300L)
    val repository = model.repository
    repository.request { CommentListCoroutine(this, repository, param) }
        .catch { throwable: Throwable ->
            FetchCommentErrorHandler(model).handle(throwable)
        }.collect(FetchCommentResultHandler(model))
}
