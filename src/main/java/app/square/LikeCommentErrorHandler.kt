/*
 * Logs a like failure's stack trace and posts a fixed message to the model's deleteCommentError.
 */
package app.square

import com.star.cosmo.square.ui.CommentViewModel

class LikeCommentErrorHandler(private val model: CommentViewModel) {
    private lateinit var error: Throwable
    fun handle(error: Throwable) {
        this.error = error
        error.printStackTrace()
        model.deleteCommentError.postValue("网络异常")
    }
}
