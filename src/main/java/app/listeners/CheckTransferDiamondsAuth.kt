/*
 * Requests the user's white-list status through the settings view model's repository and routes
 * the response into view model state. check builds the request flow, logs any upstream exception
 * under the "MineViewModel" tag and then hands each emitted response to the nested collector. That
 * collector stores the data on code 200 or toasts the server message otherwise.
 */
package app.listeners

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.IsWhiteList
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import mine.CheckTransferDiamondsAuthContinuation
import toast.ToastUtil

class CheckTransferDiamondsAuth(private val viewModel: SettingsViewModel) {

    suspend fun check(){
        viewModel.repository.request(CheckTransferDiamondsAuthContinuation(viewModel.repository))
            .catch {
                LogUtils.logError(it, "MineViewModel")
            }
            .collect(CheckTransferDiamondsAuthCollector(viewModel))
    }

    class CheckTransferDiamondsAuthCollector(
        private val viewModel: SettingsViewModel
    ) : FlowCollector<BaseResponse<IsWhiteList>> {

        override suspend fun emit(apiResponse: BaseResponse<IsWhiteList>) {
            if (apiResponse.code == 200) {
                // A 200 response with null data leaves whiteListStatus unchanged.
                apiResponse.data?.let {
                    viewModel.whiteListStatus.value = it
                }
            } else {
                ToastUtil.show(apiResponse.msg)
            }
        }
    }
}
