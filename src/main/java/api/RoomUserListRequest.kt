package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Request block: fetches page [page] ([pageSize] users a page) of the users of group [userGroup] (0 everyone
 * in the room, 1 its admins, 2 the banned ones) in room [roomId] and emits the reply. [RoomUserListJob] passes
 * the group second and the page size fourth.
 */
class RoomUserListRequest(
    private val roomId: Int,
    private val userGroup: Int,
    private val page: Int,
    private val pageSize: Int,
    private val api: ApiBase,
) : suspend (FlowCollector<BaseResponse<OnlineUserBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<OnlineUserBean>>) {
        val params = JSONObject()
            .put("room_id", roomId)
            .put("user_group", userGroup)
            .put("page", page)
            .put("page_size", pageSize)
        collector.emit(api.getApi().getRoomUserList(api.body(params)))
    }
}
