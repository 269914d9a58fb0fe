/*
 * Emits the single response of the api's addCommentLike call for param into the calling flow.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.CommentLikeParam
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<*>>.addCommentLike(repository: SquareApiHolder, param: CommentLikeParam) {
    emit(repository.api.addCommentLike(param))
}
