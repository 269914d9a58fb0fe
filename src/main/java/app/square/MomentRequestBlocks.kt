package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.data.PublishMoment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The request block for BaseRepository.request that fetches one page of moments and emits the
 * response; [continuation] is not used (callers pass null).
 */
fun MomentListCoroutine(
    repository: SquareApiHolder,
    param: MomentListParam,
    continuation: Continuation<*>? = null
): suspend FlowCollector<BaseResponse<MomentsData>>.() -> Unit = {
    emit(repository.api.getMomentList(param))
}

/**
 * The request block for BaseRepository.request that publishes [moment] and emits the response;
 * [continuation] is not used (callers pass null).
 */
fun PostMomentCoroutine(
    repository: SquareApiHolder,
    moment: PublishMoment,
    continuation: Continuation<*>? = null
): suspend FlowCollector<BaseResponse<Empty>>.() -> Unit = {
    emit(repository.api.postMoment(moment))
}
