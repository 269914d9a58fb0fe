/*
 * Casts each emitted value to a BaseResponse of any payload, which is ignored; code 200 posts a
 * new Empty to deleteCommentResult, and any other code posts msg to deleteCommentError.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.flow.FlowCollector

class LikeCommentResultHandler(private val model: CommentViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as BaseResponse<*>
        val code = response.code
        if (code != 200) {
            model.deleteCommentError.postValue(response.msg)
        } else {
            model.deleteCommentResult.postValue(Empty())
        }
    }
}
