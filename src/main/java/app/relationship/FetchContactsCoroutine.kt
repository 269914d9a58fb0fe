/*
 * Acts as a flow body that fetches one page of contacts. It puts page and size into a JSON object,
 * turns that into a request body through the repository, and emits the friends response once.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ContactData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 联系人列表
 */
class FetchContactsCoroutine(
    val page: Int,
    val pageSize: Int,
    private val repository: RelationshipRepository
) : suspend (FlowCollector<BaseResponse<ArrayList<ContactData>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<ArrayList<ContactData>>>) {
        val params = JSONObject().apply {
            put("page", page)
            put("size", pageSize)
        }
        // A fresh JSONObject is built on each call, so invoking the same instance again repeats
        // the same page request.
        collector.emit(repository.getApi().getFriends(repository.body(params)))
    }
}
