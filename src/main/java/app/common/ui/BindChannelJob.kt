package app.common.ui

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Binds the own account to the invitation channel [channelId] and posts the reply, or the error, to
 * [callback]. Launched from Java as `CoroutineLauncher.launch(viewModel, new BindChannelJob(...))`;
 * the trailing continuation argument is unused (pass null).
 */
class BindChannelJob(
    private val viewModel: CommonViewModel,
    private val channelId: String,
    private val callback: LiveRequestCallback<Empty>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.getApi().bindChannel(repository.body(JSONObject().put("channel_id", channelId)))) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
