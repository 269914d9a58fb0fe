package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/*
 * The comment screen's requests, launched from Java with CoroutineLauncher.launch(viewModel, new X(..., null));
 * the trailing null fills the unused completion slot.
 */

/** Reloads the first page of the comments of moment [momentsId]; the page arrives on commentListResult. */
class ReloadCommentContinuation(
    private val viewModel: CommentViewModel,
    private val momentsId: Int,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchCommentCoroutine(viewModel, CommentListParam(momentsId))
    }
}

/** Blacklists the author [userId] of the moment; the reply (or the failure) goes to [callback]. */
class ReportCommentContinuation(
    private val viewModel: CommentViewModel,
    private val userId: Int,
    private val callback: LiveRequestCallback<Empty>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request<BaseResponse<*>> { addBackList(userId, repository) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** Deletes comment [commentId] of moment [momentsId]; the reply (or the failure) goes to [callback]. */
class CommentDeleteRequest(
    private val viewModel: CommentViewModel,
    private val momentsId: Int,
    private val commentId: Int,
    private val callback: LiveRequestCallback<Empty>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request<BaseResponse<*>> { deleteComment(momentsId, commentId, repository) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/**
 * Posts comment [param]; success goes to addCommentResult, a refusal's message or a failure to
 * addCommentError.
 */
class SendCommentContinuation(
    private val viewModel: CommentViewModel,
    private val param: PublishCommentParam,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.api.addComment(param)) }
            .catch {
                it.printStackTrace()
                viewModel.addCommentError.postValue("网络异常")
            }
            .collect { response ->
                if (response.code == 200) {
                    viewModel.addCommentResult.postValue(response.data ?: Empty())
                } else {
                    viewModel.addCommentError.postValue(response.msg)
                }
            }
    }
}
