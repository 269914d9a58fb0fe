/*
 * Builds a JSON body holding the room and category ids, sends it through the view model's
 * repository as a flow, and posts each emitted value, or any caught error after logging it, to the
 * callback.
 */
package app.guild

import app.common.ui.LogUtils
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

suspend fun changeRoomCategoryRequest(
    roomId: Int,
    categoryId: Int,
    viewModel: GuildViewModel,
    callback: LiveRequestCallback<Empty>
) {
    val requestData = JSONObject().apply {
        put("room_id", roomId)
        put("category_id", categoryId)
    }
    viewModel.repository.request(
        ChangeRoomCategoryCoroutine(
            viewModel.repository,
            requestData,
            null
        )
    ).catch { throwable ->
        LogUtils.logError(throwable, "MineViewModel")
        callback.postValue(throwable)
    }.collect {
        callback.postValue(it)
    }
}
