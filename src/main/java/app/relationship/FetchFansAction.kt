/*
 * Loads one page of fans from the view model's repository and publishes the outcome through
 * LiveData. An error thrown by the request flow is logged and replaced with a fixed message on
 * fansMessage. Each emitted response goes to FetchFansResultHandler, which posts either the server
 * message or the fan list.
 */
package app.relationship

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

object FetchFansAction {

    suspend fun fetchFans(model: RelationshipViewModel, page: Int) {
        // The page size is fixed at 20.
        model.repository.request(FetchFansCoroutine(page, 20, model.repository, null))
            .catch { exception ->
                LogUtils.logError(exception, "MineViewModel")
                model.fansMessage.postValue("网络异常")
            }
            .collect(FetchFansResultHandler(model))
    }

    private class FetchFansResultHandler(private val model: RelationshipViewModel) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val response = value as BaseResponse<*>
            if (response.code != 200) {
                model.fansMessage.postValue(response.msg)
            } else {
                @Suppress("UNCHECKED_CAST") model.fansList.postValue(response.data as ArrayList<FansData>)
            }
        }
    }
}
