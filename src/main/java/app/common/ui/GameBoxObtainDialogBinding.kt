package app.common.ui

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserCenterData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Request block on the local repository: emits the cached profile page of [userId] with code 200, or
 * code 404 when none is cached.
 */
class GameBoxObtainDialogBinding(
    private val userId: Int,
    private val localRepository: DefaultViewModel,
) : suspend (FlowCollector<BaseResponse<UserCenterData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<UserCenterData>>) {
        val cached = localRepository.loadUserCenter(userId)
        collector.emit(
            if (cached != null) BaseResponse(data = cached, code = 200)
            else BaseResponse(code = 404, msg = "no cached user center")
        )
    }
}
