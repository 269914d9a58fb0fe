package api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Request block: fetches page [page] ([size] users a page) of the users of group [type] in room
 * [roomId] and emits the reply.
 */
class RoomUserListRequest(
    private val roomId: Int,
    private val size: Int,
    private val page: Int,
    private val type: Int,
    private val api: ApiBase,
) : suspend (FlowCollector<BaseResponse<OnlineUserBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<OnlineUserBean>>) {
        val params = JSONObject()
            .put("room_id", roomId)
            .put("user_group", type)
            .put("page", page)
            .put("page_size", size)
        collector.emit(api.getApi().getRoomUserList(api.body(params)))
    }
}
