/*
 * Logs a comment-loading failure's stack trace and posts a fixed message to the model's
 * commentListError.
 */
package app.square

import com.star.cosmo.square.ui.CommentViewModel

class FetchCommentErrorHandler(private val model: CommentViewModel) {
    private lateinit var error: Throwable
    fun handle(error: Throwable) {
        this.error = error
        error.printStackTrace()
        model.commentListError.postValue("网络异常")
    }
}
