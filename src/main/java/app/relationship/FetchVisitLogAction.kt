/*
 * Loads one page of the visit log, 20 per page, into the same visitorMessage and visitorList
 * fields that FetchVisitorsAction fills, so observers see whichever request posts last. Errors
 * thrown upstream are logged and turned into a fixed message.
 */
package app.relationship

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.VisitorData
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object FetchVisitLogAction {

    suspend fun fetchVisitLog(model: RelationshipViewModel, page: Int) {
        model.repository.request(FetchVisitLogCoroutine(page, 20, model.repository, null))
            .catch { exception ->
                LogUtils.logError(exception, "MineViewModel")
                model.visitorMessage.postValue("网络异常")
            }
            .collect(FetchVisitLogResultHandler(model))
    }

    private class FetchVisitLogResultHandler(private val model: RelationshipViewModel) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // catch only guards the upstream flow, so a ClassCastException from this cast or the
            // list cast below reaches the caller instead of becoming a visitorMessage.
            val response = value as BaseResponse<*>
            if (response.code != 200) {
                model.visitorMessage.postValue(response.msg)
            } else {
                @Suppress("UNCHECKED_CAST") model.visitorList.postValue(response.data as ArrayList<VisitorData>)
            }
        }
    }
}
