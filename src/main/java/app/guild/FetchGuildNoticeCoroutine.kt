/*
 * Calls the guild-notice list endpoint once, with the JSON body wrapped by repository.body, and
 * emits that single response into the caller's collector; any failure propagates to the caller.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchGuildNoticeCoroutine(
    private val repository: GuildRepository,
    private val requestBody: JSONObject
) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val api = repository.getApi()
        val requestParams = repository.body(requestBody)
        val result = api.listGuildNotice(requestParams)
        flowCollector.emit(result)
    }
}
