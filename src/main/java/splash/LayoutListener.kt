package splash

import com.star.cosmo.splash.ui.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/**
 * Fetches the remote third-party config for the launch screen. A code-200 reply with data goes to
 * [SplashViewModel.configLiveData]; a failed request or any other reply posts a message to
 * [SplashViewModel.errorLiveData], and the screen then falls back to the cached or bundled config.
 * Launched from Java as `CoroutineLauncher.launch(viewModel, new LayoutListener(viewModel, null))`;
 * the trailing continuation argument is unused.
 */
class LayoutListener(
    private val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.getThirdPartyConfig()) }
            .catch { viewModel.errorLiveData.postValue(it.message ?: it.toString()) }
            .collect { resp ->
                val config = resp.data
                if (resp.code == 200 && config != null) {
                    viewModel.configLiveData.postValue(config)
                } else {
                    viewModel.errorLiveData.postValue(resp.msg ?: "code ${resp.code}")
                }
            }
    }
}
