/*
 * Sends the two string inputs through the view model's repository to fetch face-authentication
 * data and writes the outcome into view model state. check logs upstream exceptions and puts a
 * fixed network-error text into errorMessage. The nested collector puts the data into faceAuthData
 * on code 200 and the server message into errorMessage otherwise.
 */
package app.listeners

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.FaceAuthData
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import mine.FetchFaceIdCoroutine

class FetchFaceId(
    private val viewModel: SettingsViewModel,
    private val inputA: String,
    private val inputB: String
) {
    suspend fun check(){
        viewModel.repository.request(
            FetchFaceIdCoroutine(
                inputA, inputB, viewModel.repository
            )
        )
            .catch { e ->
                LogUtils.logError(e, "MineViewModel")
                viewModel.errorMessage.value = "网络异常"
            }
            .collect(FetchFaceIdCollector(viewModel))
    }

    class FetchFaceIdCollector(
        private val viewModel: SettingsViewModel
    ) : FlowCollector<BaseResponse<FaceAuthData>> {
        override suspend fun emit(apiResponse: BaseResponse<FaceAuthData>) {
            if (apiResponse.code == 200) {
                // Data is assigned even when null, so a 200 with no body clears faceAuthData.
                viewModel.faceAuthData.value = apiResponse.data
            } else {
                viewModel.errorMessage.value = apiResponse.msg
            }
        }
    }
}
