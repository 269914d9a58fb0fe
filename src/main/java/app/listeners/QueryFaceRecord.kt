/*
 * Submits the two string inputs through the view model's repository as a face-record query and
 * reports the result through view model state. Upstream exceptions are logged and put a fixed
 * network-error text into logoutResult. The collector writes the data into emptyResult on code 200
 * and the server message into logoutResult otherwise.
 */
package app.listeners

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import mine.QueryFaceRecordCoroutine

class QueryFaceRecord(
    private val viewModel: SettingsViewModel,
    private val inputA: String,
    private val inputB: String
) {

    suspend fun check(){
        viewModel.repository.request(
            QueryFaceRecordCoroutine(
                inputA, inputB, viewModel.repository
            )
        )
            .catch {
                LogUtils.logError(it, "MineViewModel")
                // Network errors and non-200 messages both land in logoutResult, so its observers
                // see both kinds of failure.
                viewModel.logoutResult.value = "网络异常"
            }
            .collect(QueryFaceRecordCollector(viewModel))
    }

    class QueryFaceRecordCollector(
        private val viewModel: SettingsViewModel
    ) : FlowCollector<BaseResponse<Empty>> {

        override suspend fun emit(apiResponse: BaseResponse<Empty>) {
            if (apiResponse.code == 200) {
                viewModel.emptyResult.value = apiResponse.data
            } else {
                viewModel.logoutResult.value = apiResponse.msg
            }
        }
    }
}
