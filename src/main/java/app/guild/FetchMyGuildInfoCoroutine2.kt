/*
 * Fetches guild info through myGuildInfo with the wrapped JSON body and emits the response once to
 * a collector typed BaseResponse<MyGuildItem>, so callers read the item without casting;
 * exceptions propagate.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.MyGuildItem
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchMyGuildInfoCoroutine2(
    private val repository: GuildRepository,
    private val requestBody: JSONObject
) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse<MyGuildItem>>) {
        val api = repository.getApi()
        val requestParams = repository.body(requestBody)
        val result = api.myGuildInfo(requestParams)
        flowCollector.emit(result)
    }
}
