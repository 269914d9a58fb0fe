/*
 * Fetches the guild square list by passing the typed param straight to the API, without
 * repository.body, and emits the one response to the given collector; exceptions are not caught
 * here.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SquareGuildListParam
import kotlinx.coroutines.flow.FlowCollector

class FetchGuildSquareListCoroutine(
    private val repository: GuildRepository,
    private val param: SquareGuildListParam
) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse<*>>) {
        val api = repository.getApi()
        val result = api.listGuildSquare(param)
        flowCollector.emit(result)
    }
}
