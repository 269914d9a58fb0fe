/*
 * Acts as a flow body that fetches one page of followed users. It puts page and size into a JSON
 * object, turns that into a request body through the repository, and emits the single
 * attention-list response.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.AttentionData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 关注列表
 */
class FetchAttentionsCoroutine(
    val page:Int,
    val pageSize:Int,
    private val repository: RelationshipRepository
) : suspend (FlowCollector<BaseResponse<ArrayList<AttentionData>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<ArrayList<AttentionData>>>) {
        val params = JSONObject().apply {
            put("page", page)
            put("size", pageSize)
        }
        // One value is emitted per call; if the API call throws, nothing is emitted and the error
        // reaches the flow's catch.
        collector.emit(repository.getApi().getAttentionList(repository.body(params)))
    }
}
