/*
 * Requests one page of visitors, 20 per page, and reports the result on visitorMessage or
 * visitorList. Errors thrown by the request flow are logged and turned into a fixed message.
 */
package app.relationship

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.VisitorData
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object FetchVisitorsAction {

    suspend fun fetchVisitors(model: RelationshipViewModel, page: Int) {
        model.repository.request(FetchVisitorsCoroutine(page, 20, model.repository, null))
            .catch { exception ->
                LogUtils.logError(exception, "MineViewModel")
                model.visitorMessage.postValue("网络异常")
            }
            .collect(FetchVisitorsResultHandler(model))
    }

    private class FetchVisitorsResultHandler(private val model: RelationshipViewModel) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val response = value as BaseResponse<*>
            if (response.code != 200) {
                model.visitorMessage.postValue(response.msg)
            } else {
                // Type erasure lets this unchecked cast pass for any ArrayList, so a list with
                // other element types fails only later, when an item is read as VisitorData.
                @Suppress("UNCHECKED_CAST") model.visitorList.postValue(response.data as ArrayList<VisitorData>)
            }
        }
    }
}
