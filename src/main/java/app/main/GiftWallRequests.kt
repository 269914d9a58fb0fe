package app.main

import app.common.ui.LogUtils
import com.star.cosmo.main.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/** Gifts asked for per gift wall page. */
const val GIFT_WALL_PAGE_SIZE = 20

/**
 * Loads page [page] of the gift wall of [userId] into giftWallData; a failed or refused request
 * posts its message to toastMessage instead.
 */
suspend fun loadGiftWall(viewModel: MainViewModel, page: Int, userId: Int) {
    val repository = viewModel.repository
    val params = JSONObject()
        .put("user_id", userId)
        .put("page", page)
        .put("page_size", GIFT_WALL_PAGE_SIZE)
    try {
        val reply = repository.getApi().getGiftWall(repository.body(params))
        if (reply.code == 200) {
            viewModel.giftWallData.postValue(reply.data)
        } else {
            viewModel.toastMessage.postValue(reply.msg)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.logError(e, "MainViewModel")
        viewModel.toastMessage.postValue("网络异常")
    }
}
