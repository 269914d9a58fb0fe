package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.square.data.ThumbsupParam
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The request block for BaseRepository.request that likes or unlikes a moment and emits the one
 * response; [continuation] is not used (callers pass null).
 */
fun ThumbsupCoroutine(
    repository: SquareApiHolder,
    param: ThumbsupParam,
    continuation: Continuation<*>? = null
): suspend FlowCollector<BaseResponse<Empty>>.() -> Unit = {
    emit(repository.api.thumbsup(param))
}
