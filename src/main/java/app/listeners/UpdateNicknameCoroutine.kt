/*
 * Updates the user's nickname through the view model's repository and pushes the outcome into the
 * view model's observable fields. Invoking it calls execute, which gets the update flow, adds a
 * catch that posts a fixed network error message, and collects each response with
 * UpdateNicknameCallback. A 200 code publishes the data and any other code publishes the response
 * message.
 */
package app.listeners

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateNicknameCoroutine(
    private val viewModel: MineGeneralViewModel,
    private val nickname: String
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use: the trailing continuation slot is not read. */
    constructor(viewModel: MineGeneralViewModel, nickname: String, completion: Continuation<*>?) :
        this(viewModel, nickname)

    /** Runs [execute] when launched. */
    override suspend fun invoke(scope: CoroutineScope) = execute()
    
    class UpdateNicknameCallback(
        private val viewModel: MineGeneralViewModel
    ) : FlowCollector<BaseResponse<NicknameResult>> {
        override suspend fun emit(response: BaseResponse<NicknameResult>) {
            if (response.code == 200) {
                viewModel.nicknameResult.value = response.data!!
            } else {
                viewModel.nicknameMessage.value = response.msg
            }
        }
    }

    suspend fun execute() {
        val userFlow = viewModel.repository.updNickName(nickname)
        // catch only covers exceptions thrown upstream by the repository flow; an exception thrown
        // inside the collector's emit is not handled here.
        userFlow.catch {
            viewModel.nicknameMessage.value = "网络异常"
        }.collect(UpdateNicknameCallback(viewModel))
    }
}
