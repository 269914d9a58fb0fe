/*
 * Sends one check request through the repository and emits the reply unchanged to the caller's
 * collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class CheckTransferDiamondsAuthContinuation(
    private val repository: MineRepository
) {
    suspend fun run(collector: kotlinx.coroutines.flow.FlowCollector<BaseResponse<*>>) {
        // The body stays an empty JSON object, so no parameters are sent.
        val json = JSONObject()
        val response = repository.api.checkTransferDiamondsAuth(repository.body(json))
        collector.emit(response)
    }
}
