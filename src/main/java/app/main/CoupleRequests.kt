package app.main

import app.common.ui.LogUtils
import com.star.cosmo.main.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/*
 * The CP requests of a user's home page. A reply with code 200 is posted to the view model; any
 * other reply, or a failed request, posts a message to messageResult instead.
 */

private const val TAG = "MainViewModel"
private const val NETWORK_ERROR = "网络异常"

/** Loads the CP relations of [userId] into coupleList. */
suspend fun loadCoupleList(viewModel: MainViewModel, userId: Int) {
    val repository = viewModel.repository
    try {
        val reply = repository.getApi().getCoupleList(repository.body(JSONObject().put("user_id", userId)))
        if (reply.code == 200) {
            viewModel.coupleList.postValue(reply.data)
        } else {
            viewModel.messageResult.postValue(reply.msg)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.logError(e, TAG)
        viewModel.messageResult.postValue(NETWORK_ERROR)
    }
}

/** Loads the current CP partner of [userId] into checkCouple (null when there is none). */
suspend fun checkCoupleStatus(viewModel: MainViewModel, userId: Int) {
    val repository = viewModel.repository
    try {
        val reply = repository.getApi().checkCouple(repository.body(JSONObject().put("user_id", userId)))
        if (reply.code == 200) {
            viewModel.checkCouple.postValue(reply.data)
        } else {
            viewModel.messageResult.postValue(reply.msg)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.logError(e, TAG)
        viewModel.messageResult.postValue(NETWORK_ERROR)
    }
}
