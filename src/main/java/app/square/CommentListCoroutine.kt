package app.square

import com.star.cosmo.square.data.CommentListParam
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the raw comment list response into the collector unchanged.
 */
suspend fun CommentListCoroutine(collector: FlowCollector<Any?>, repository: SquareApiHolder, param: CommentListParam) {
    collector.emit(repository.api.getCommentList(param))
}
