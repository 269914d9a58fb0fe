/*
 * Sends a comment like after a 300 ms pause, building the repository's request flow from
 * CommentLikeCoroutine, sending failures to LikeCommentErrorHandler and each emitted response to
 * LikeCommentResultHandler.
 */
package app.square

import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun LikeCommentCoroutine(model: CommentViewModel, param: CommentLikeParam) {
    delay(300L)
    val repository = model.repository
    repository.request { CommentLikeCoroutine(this, repository, param) }
        .catch { throwable: Throwable ->
            LikeCommentErrorHandler(model).handle(throwable)
        }.collect(LikeCommentResultHandler(model))
}
