/*
 * Requests guild statistics with the JSON body wrapped by repository.body and emits the single
 * response to the supplied collector; errors are left to whoever invokes it.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchGuildStatisticsCoroutine(
    private val repository: GuildRepository,
    private val requestBody: JSONObject
) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val api = repository.getApi()
        val requestParams = repository.body(requestBody)
        val result = api.getGuildStat(requestParams)
        flowCollector.emit(result)
    }
}
