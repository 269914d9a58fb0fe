/*
 * Loads one page of a room's online users, filtered by user group. Each invocation posts room,
 * group, page and page size through the repository's api service and emits the single response to
 * the collector.
 */
package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import org.json.JSONObject

class RoomUserListCall(
    private val roomId: Int,
    private val userGroup: Int,
    private val page: Int,
    private val pageSize: Int,
    private val repository: RoomApiViewModel
) : suspend (FlowCollector<BaseResponse<OnlineUserBean>>) -> Unit {

    /** Takes and ignores a trailing continuation slot, as the callers pass it. */
    constructor(
        roomId: Int,
        userGroup: Int,
        page: Int,
        pageSize: Int,
        repository: RoomApiViewModel,
        completion: Continuation<*>?
    ) : this(roomId, userGroup, page, pageSize, repository)

    override suspend fun invoke(scope: FlowCollector<BaseResponse<OnlineUserBean>>) {
        val params = JSONObject().apply {
            put("room_id", roomId)
            put("user_group", userGroup)
            // No range check is done here; page and pageSize go out as given, so 2 and 20 become
            // "page":2,"page_size":20.
            put("page", page)
            put("page_size", pageSize)
        }
        scope.emit(repository.apiService.getRoomUserList(repository.body(params)))
    }

}
