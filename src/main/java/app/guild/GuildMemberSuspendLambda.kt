package app.guild

import app.common.ui.LogUtils
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Sends a membership application for a guild: type 0 asks to join it (the join screen), type 1 asks
 * to leave it (the member screen's "apply to quit"). The outcome goes to [GuildViewModel.approveResult]
 * or, with the server's message, to [GuildViewModel.approveError]. Java callers pass null for the
 * unused completion slot.
 */
class GuildMemberSuspendLambda(
    private val guildId: Int,
    private val type: Int,
    private val viewModel: GuildViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val json = JSONObject()
        json.put("guild_id", guildId)
        json.put("type", type)
        repository.request { emit(repository.getApi().applyJoinGuild(repository.body(json))) }
            .catch {
                LogUtils.logError(it, "GuildViewModel")
                viewModel.approveError.postValue(it.message)
            }
            .collect { response ->
                // Only code 200 counts as success; the reply carries no payload.
                if (response.code == 200) {
                    viewModel.approveResult.postValue(Empty(""))
                } else {
                    viewModel.approveError.postValue(response.msg)
                }
            }
    }
}
