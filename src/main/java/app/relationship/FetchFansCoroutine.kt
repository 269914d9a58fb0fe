/*
 * Acts as a flow body that fetches one page of fans. page and size go into a JSON object, the
 * repository turns it into a request body, and its API returns the fans-list response, which is
 * emitted once. Both constructors produce the same instance state.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.FansData
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * 粉丝列表
 */
class FetchFansCoroutine(
    val page:Int,
    val pageSize:Int,
    private val repository: RelationshipRepository
) : suspend (FlowCollector<BaseResponse<ArrayList<FansData>>>) -> Unit {
    /** Takes and ignores a trailing continuation slot, as the callers pass it. */
    constructor(page: Int, pageSize: Int, repository: RelationshipRepository, completion: Continuation<*>?) :
        this(page, pageSize, repository)

    /**
     * Each call builds a new JSONObject from the immutable page and pageSize, so repeated calls
     * send identical requests.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResponse<ArrayList<FansData>>>) {
        val params = JSONObject()
            .apply {
                put("page", page)
                put("size", pageSize)
            }
        // If getFansList throws, emit is never reached, and the failure propagates to whoever
        // collects the flow.
        collector.emit(repository.getApi().getFansList(repository.body(params)))
    }
}
