/*
 * Fetches the user's certification record through the view model's repository and publishes it to
 * view model state. The class is also a suspend (CoroutineScope) -> Unit block, so it can be
 * handed straight to a coroutine builder such as launch; the completion argument is never read.
 * Upstream exceptions are logged and put a fixed network-error text into toastMessage.
 */
package app.listeners

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserCertification
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import mine.GetAndCheckUserCertificationCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetAndCheckUserCertification(private val viewModel: SettingsViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Runs [check] when launched; Java callers pass null for the unused completion slot. */
    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check(){
        viewModel.repository.request(GetAndCheckUserCertificationCoroutine(viewModel.repository))
            .catch { e ->
                LogUtils.logError(e, "MineViewModel")
                viewModel.toastMessage.value = "网络异常"
            }
            .collect(GetAndCheckUserCertificationCollector(viewModel))
    }


    class GetAndCheckUserCertificationCollector(
        private val viewModel: SettingsViewModel
    ) : FlowCollector<BaseResponse<UserCertification>> {
        override suspend fun emit(apiResponse: BaseResponse<UserCertification>) {
            if (apiResponse.code == 200) {
                // Null data is written as-is, while any non-200 code sends the server message to
                // toastMessage instead.
                viewModel.userCertification.value = apiResponse.data
            } else {
                viewModel.toastMessage.value = apiResponse.msg
            }
        }
    }
}
