package repository

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import gift.RoomManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Works out again whether the user is an administrator of room [roomId] (after someone was made
 * or unmade one) from the room's administrator list, and posts it to
 * [RoomBaseViewModel.isAdmin] and [RoomManager.isManager]. The continuation argument is the
 * completion R8 lambdas carry, unused.
 */
class AdminChangeCoroutine(
    private val model: RoomBaseViewModel,
    private val roomId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.repository
        val params = JSONObject()
            .put("room_id", roomId)
            .put("user_group", ADMIN_GROUP)
            .put("page", 1)
            .put("page_size", 100)
        val response = repository.request<BaseResponse<OnlineUserBean>> {
            emit(repository.api.getRoomUserList(repository.body(params)))
        }.catch { LogUtils.e("getRoomUserList", it.message) }.firstOrNull()
        if (response?.code != 200) return
        val selfId = RoomManager.getSelfUserId()
        val admin = response.data?.list.orEmpty().any { it.user_id == selfId }
        RoomManager.getInstance().isManager = admin
        model.isAdmin.postValue(admin)
    }

    private companion object {
        /** user_group of the administrators in the room user list. */
        const val ADMIN_GROUP = 1
    }
}
