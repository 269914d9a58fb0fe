package api

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Request block: lifts the kick-out of user [userId] from room [roomId] and emits the reply.
 */
class RemoveKickOutRequest(
    private val userId: Int,
    private val roomId: Int,
    private val api: ApiBase,
) : suspend (FlowCollector<BaseResponse<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<String>>) {
        val params = JSONObject().put("user_id", userId).put("room_id", roomId)
        collector.emit(api.getApi().removeKickOut(api.body(params)))
    }
}
