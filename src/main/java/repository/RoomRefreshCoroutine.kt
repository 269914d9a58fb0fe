package repository

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import gift.RoomManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Reloads room [roomId] from the server (after a "room updated" signal or on entering) and posts
 * it to [RoomBaseViewModel.roomInfo]; [RoomManager] keeps the same room. The continuation
 * argument is the completion R8 lambdas carry, unused.
 */
class RoomRefreshCoroutine(
    private val model: RoomBaseViewModel,
    private val roomId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.repository
        val params = JSONObject().put("room_id", roomId)
        val response = repository.request<BaseResponse<RoomInfoBean>> {
            emit(repository.api.getRoomInfo(repository.body(params)))
        }.catch { LogUtils.e("getRoomInfo", it.message) }.firstOrNull()
        val room = response?.data
        if (response?.code == 200 && room != null) {
            RoomManager.getInstance().roomInfo = room
            model.roomInfo.postValue(room)
        }
    }
}
