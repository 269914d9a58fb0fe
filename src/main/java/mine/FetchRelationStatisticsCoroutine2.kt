/*
 * Requests relation statistics through the view model's repository and reports both outcomes
 * through the callback: a flow error is passed on as the throwable before being printed, and
 * success as the typed response.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.fetchRelationStatistics(callback: LiveRequestCallback<RelationStatistics>) {
    repository.request(fetchRelationStatisticsRequest(repository)).catch {
        callback.postValue(it)
        it.printStackTrace()
    }.collect {
        callback.postValue(it as BaseResponse<RelationStatistics>)
    }
}
