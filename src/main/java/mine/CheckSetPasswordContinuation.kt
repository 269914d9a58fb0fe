/*
 * Sends one request through the repository and emits the raw reply to the caller's flow collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class CheckSetPasswordContinuation(
    private val passwordType: Int,
    private val repository: MineRepository
) {
    suspend fun run(collector: kotlinx.coroutines.flow.FlowCollector<BaseResponse<*>>) {
        val json = JSONObject()
        // The request body carries only this one field.
        json.put("password_type", passwordType)
        val response = repository.api.checkIsSetPassword(repository.body(json))
        collector.emit(response)
    }
}
