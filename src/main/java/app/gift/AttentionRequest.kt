/*
 * Sends one follow request from inside a flow: the id goes into a JSON body, the holder's body()
 * wraps it, and the API reply is emitted once.
 */
package app.gift

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Follows the user [attentionId]; emits the one reply. */
class AttentionRequest(
    private val attentionId: Int,
    private val repository: ApiHolder
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val params = JSONObject().put("attention_id", attentionId)
        collector.emit(repository.getApi().attention(repository.body(params)))
    }
}
