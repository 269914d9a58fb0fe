/*
 * Acts as a flow body that fetches one page of visitors. page and size go into a JSON object, the
 * repository turns it into a request body, and the getGuestLog response is emitted once. Both
 * constructors produce the same instance state.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.VisitorData
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * 访客列表
 */
class FetchVisitorsCoroutine(
    val page:Int,
    val pageSize:Int,
    private val repository: RelationshipRepository
): suspend (FlowCollector<BaseResponse<ArrayList<VisitorData>>>) -> Unit {
    /** Takes and ignores a trailing continuation slot, as the callers pass it. */
    constructor(page: Int, pageSize: Int, repository: RelationshipRepository, completion: Continuation<*>?) :
        this(page, pageSize, repository)

    /**
     * Each call builds a new JSONObject from the immutable page and pageSize, so repeated calls
     * send identical requests.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResponse<ArrayList<VisitorData>>>) {
        val params = JSONObject()
            .apply {
                put("page", page)
                put("size", pageSize)
            }
        // Shares the VisitorData list type with FetchVisitLogCoroutine but calls getGuestLog; if
        // that call throws, nothing is emitted.
        collector.emit(repository.getApi().getGuestLog(repository.body(params)))
    }
}
