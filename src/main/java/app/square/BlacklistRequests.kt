package app.square

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * Puts [userId] on the own blacklist (v1/user/addBlack, {"attention_id": userId}); the reply or the
 * failure goes to [callback], which checks the code itself.
 */
suspend fun addToBlacklist(viewModel: CommentViewModel, userId: Int, callback: LiveRequestCallback<Empty>) {
    val repository = viewModel.repository
    repository.request { emit(repository.api.addBackList(repository.body(JSONObject().put("attention_id", userId)))) }
        .catch { callback.postValue(it) }
        .collect { callback.postValue(it) }
}

/**
 * Takes [userId] off the own blacklist (v1/user/removeBlack, {"user_id": userId}); the reply or the
 * failure goes to [callback].
 */
suspend fun removeFromBlacklist(viewModel: CommentViewModel, userId: Int, callback: LiveRequestCallback<Empty>) {
    val repository = viewModel.repository
    repository.request { emit(repository.api.removeBlack(repository.body(JSONObject().put("user_id", userId)))) }
        .catch { callback.postValue(it) }
        .collect { callback.postValue(it) }
}
