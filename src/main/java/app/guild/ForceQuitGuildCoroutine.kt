/*
 * Asks the server to force-quit the guild with the given id and reports the outcome through the
 * view model's fields: exitResult on success, exitError on failure. The flow from
 * repository.request is collected once, with thrown errors routed to the error handler and
 * responses routed to the result handler.
 */
package app.guild

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class ForceQuitGuildCoroutine(
    private val viewModel: GuildViewModel,
    private val guildId: Int
) {
    suspend operator fun invoke() {
        val jsonObject = JSONObject()
        jsonObject.put("guild_id", guildId)
        
        // The catch sits before collect, so it only sees errors raised upstream in the request; an
        // exception thrown inside the result handler is not caught by it.
        viewModel.repository.request {
            emit(viewModel.repository.api.forceQuitGuild(viewModel.repository.body(jsonObject)))
        }
            .catch { exception ->
                ForceQuitGuildErrorHandler(viewModel).handle(exception)
            }
            .collect {
                ForceQuitGuildResultHandler(viewModel).emit(it)
            }
    }

    private class ForceQuitGuildErrorHandler(private val viewModel: GuildViewModel) {
        suspend fun handle(exception: Throwable) {
            // The exception message may be null, and it is posted to exitError as is.
            LogUtils.logError(exception, "MineViewModel")
            viewModel.exitError.postValue(exception.message)
        }
    }

    private class ForceQuitGuildResultHandler(private val viewModel: GuildViewModel) : FlowCollector<BaseResponse<Empty>> {
        override suspend fun emit(value: BaseResponse<Empty>) {
            // Only code 200 counts as success; any other code, such as 403, posts the server's msg
            // to exitError instead.
            if (value.code == 200) {
                viewModel.exitResult.postValue(Empty(""))
            } else {
                viewModel.exitError.postValue(value.msg)
            }
        }
    }
}
