package app.guild

import app.common.ui.LogUtils
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Answers one request to join the guild [guildId]: [type] 1 agrees, 2 refuses the application
 * [applyId]. The outcome goes to [GuildViewModel.feedbackResult] or, with the server's message, to
 * [GuildViewModel.feedbackError]. Java callers pass null for the unused completion slot.
 */
class GuildApplySuspendLambda(
    private val guildId: Int,
    private val type: Int,
    private val applyId: Int,
    private val viewModel: GuildViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val json = JSONObject()
        json.put("guild_id", guildId)
        json.put("type", type)
        json.put("id", applyId)
        repository.request { emit(repository.getApi().handleUserApplyGuild(repository.body(json))) }
            .catch {
                LogUtils.logError(it, "GuildViewModel")
                viewModel.feedbackError.postValue(it.message)
            }
            .collect { response ->
                if (response.code == 200) {
                    viewModel.feedbackResult.postValue(Empty(""))
                } else {
                    viewModel.feedbackError.postValue(response.msg)
                }
            }
    }
}
