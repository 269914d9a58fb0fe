package guild

import app.common.ui.LogUtils
import com.star.cosmo.mine.bean.SquareGuildListParam
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/**
 * Loads one page of the guild square and posts it to [GuildViewModel.squareGuilds]; errors and
 * non-200 replies are only logged. Java callers pass null for the unused completion slot.
 */
class LoadSquareGuildsCoroutine(
    private val viewModel: GuildViewModel,
    private val param: SquareGuildListParam,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.getApi().listGuildSquare(param)) }
            .catch { LogUtils.logError(it, "GuildViewModel") }
            .collect { response ->
                if (response.code == 200) {
                    viewModel.squareGuilds.postValue(response.data)
                } else {
                    LogUtils.logError(IllegalStateException(response.msg), "GuildViewModel")
                }
            }
    }
}
