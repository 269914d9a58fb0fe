/*
 * Asks the service for box configurations of one category, sending the category in a JSON body
 * built by the repository, and emits the single response to the collector.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 得到盒子挂起函数
 * @param category 盒子分类
 * @param api 装扮仓库
 */
class BoxConfigsCoroutine(private val category: Int,
                          private val api: DecorationRepository) {

    suspend fun run(collector: FlowCollector<BaseResponse<*>>) {
        val json = JSONObject()
        // For category 2 the body is {"category":2}.
        json.put("category", this.category)
        val service = this.api.service()
        val body = this.api.body(json)
        val data = service.getBoxConfigsByCategory(body)
        collector.emit(data)
    }
}
