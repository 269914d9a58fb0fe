package common

import com.blankj.utilcode.util.AppUtils
import com.star.cosmo.common.ktx.Version
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Asks the server for the newest app version, for a logged-in start. A code-200 reply posts the
 * version (an empty one when the server has nothing newer) to [CommonViewModel.version], which lets
 * the launch screen go on; a failed request or any other reply posts the message to
 * [CommonViewModel.errorMessage]. Launched from Java as
 * `CoroutineLauncher.launch(viewModel, new ChangePwDialogBinding(viewModel, null))`; the trailing
 * continuation argument is unused.
 */
class ChangePwDialogBinding(
    private val viewModel: CommonViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val params = JSONObject().put("platform", "android").put("version", AppUtils.getAppVersionCode())
        repository.request { emit(repository.getApi().checkVersion(repository.body(params))) }
            .catch { viewModel.errorMessage.postValue("网络异常") }
            .collect { resp ->
                if (resp.code == 200) {
                    viewModel.version.postValue(resp.data ?: Version())
                } else {
                    viewModel.errorMessage.postValue(resp.msg ?: "")
                }
            }
    }
}
