/*
 * Turns each emitted value into a comment-list outcome by casting it to
 * BaseResponse<CommentListData>; code 200 posts its data to commentListResult, and any other code
 * posts msg to commentListError.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.CommentListData
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchCommentResultHandler(private val model: CommentViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as BaseResponse<CommentListData>
        val code = response.code
        if (code != 200) {
            model.commentListError.postValue(response.msg)
        } else {
            // The data is asserted non-null, so a 200 response without data throws here.
            model.commentListResult.postValue(response.data!!)
        }
    }
}
