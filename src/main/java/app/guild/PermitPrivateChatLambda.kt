package app.guild

import app.common.ui.LogUtils
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * Sets whether guild member [userId] of guild [guildId] may chat privately ([state] 1 allows,
 * 0 forbids). The row already shows the new state, so only a failure is reported, as a toast.
 * Java callers pass null for the unused completion slot.
 */
class PermitPrivateChatLambda(
    private val guildId: Int,
    private val userId: Int,
    private val state: Int,
    private val viewModel: GuildViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val json = JSONObject()
        json.put("guild_id", guildId)
        json.put("user_id", userId)
        json.put("state", state)
        repository.request { emit(repository.getApi().permitGuildUserChat(repository.body(json))) }
            .catch {
                LogUtils.logError(it, "GuildViewModel")
                ToastUtil.show(it.message)
            }
            .collect { response ->
                if (response.code != 200) {
                    ToastUtil.show(response.msg)
                }
            }
    }
}
