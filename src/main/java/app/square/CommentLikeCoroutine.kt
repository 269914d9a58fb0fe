package app.square

import com.star.cosmo.square.data.CommentLikeParam
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the raw comment like response into the collector unchanged.
 */
suspend fun CommentLikeCoroutine(collector: FlowCollector<Any?>, repository: SquareApiHolder, param: CommentLikeParam) {
    collector.emit(repository.api.addCommentLike(param))
}
