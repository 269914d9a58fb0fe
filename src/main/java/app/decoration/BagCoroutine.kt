/*
 * Asks the service for the gift bag with an empty JSON body built through the repository, and
 * emits the one response to the collector.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 背包挂起函数
 * @param api 装扮仓库
 */
class BagCoroutine(private val api: DecorationRepository) {

    suspend fun run(collector: FlowCollector<BaseResponse<*>>) {
        val json = JSONObject()
        val service = this.api.service()
        val body = this.api.body(json)
        // The emit runs only after this suspending call returns.
        val data = service.getGiftBag(body)
        collector.emit(data)
    }
}
