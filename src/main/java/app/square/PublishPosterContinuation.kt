package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.PublishPosterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Waits one second, then posts; publishResult receives either the thrown error or the response, so
 * observers must handle both types.
 */
suspend fun PublishPosterViewModel.publish(param: PublishMoment) {
    delay(1000)
    repository.request(PostMomentCoroutine(repository, param, null)).catch {
        it.printStackTrace()
        publishResult.value = it
    }.collect { response: BaseResponse<Empty> ->
        publishResult.value = response
    }
}

/**
 * Publishes [param] for [viewModel] (see [publish]); the result arrives on its publishResult. Java
 * callers pass null for the unused completion slot.
 */
class PublishPosterContinuation(
    private val viewModel: PublishPosterViewModel,
    private val param: PublishMoment,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.publish(param)
    }
}
