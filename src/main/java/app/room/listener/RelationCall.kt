package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RelationCall(
    private val attentionId: Int,
    private val repository: RoomApiViewModel
) {

    /**
     * Sends only the target id to the follow endpoint and emits a single response.
     */
    suspend operator fun invoke(scope: FlowCollector<BaseResponse>) {
        val param = JSONObject().apply {
            put("attention_id", attentionId)
        }
        scope.emit(repository.apiService.follow(repository.body(param)))
    }

}
