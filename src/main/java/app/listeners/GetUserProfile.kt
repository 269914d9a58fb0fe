/*
 * Loads the list of setting entries through the view model's repository and publishes it to
 * settingList. Like a launch block, the class is a suspend (CoroutineScope) -> Unit whose invoke
 * just runs check, and the completion argument is unused. Upstream exceptions are only logged.
 */
package app.listeners

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SettingBean
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import mine.GetUserProfileCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetUserProfile(private val viewModel: SettingsViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Runs [check] when launched; Java callers pass null for the unused completion slot. */
    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check(){
        viewModel.repository.request(GetUserProfileCoroutine(viewModel.repository))
            .catch {
                LogUtils.logError(it, "MineViewModel")
            }
            .collect(GetUserProfileCollector(viewModel))
    }

    class GetUserProfileCollector(
        private val viewModel: SettingsViewModel
    ) : FlowCollector<BaseResponse<ArrayList<SettingBean>>> {

        override suspend fun emit(apiResponse: BaseResponse<ArrayList<SettingBean>>) {
            // Non-200 responses are dropped with no message, and settingList keeps its previous
            // value.
            if (apiResponse.code == 200) {
                // Null data becomes an empty list, so observers get a non-null list on every 200
                // response.
                val data = apiResponse.data ?: ArrayList()
                viewModel.settingList.value = data
            }
        }
    }
}
