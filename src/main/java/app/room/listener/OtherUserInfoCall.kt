/*
 * Fetches another user's profile as a single emission: invoking it posts the user id through the
 * repository's api service and hands the response to the collector, so it can serve as a flow
 * builder block.
 */
package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OtherUserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class OtherUserInfoCall(
    private val userId: Int,
    private val repository: RoomApiViewModel
) : suspend (FlowCollector<BaseResponse<OtherUserInfo>>) -> Unit {

    /** The same call; the continuation argument is the completion R8 lambdas carry, unused. */
    constructor(userId: Int, repository: RoomApiViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(userId, repository)


    override suspend fun invoke(scope: FlowCollector<BaseResponse<OtherUserInfo>>) {
        val params = JSONObject().apply {
            put("user_id", userId)
        }
        // An exception from the request propagates to the collector's caller, and nothing is
        // emitted then.
        scope.emit(repository.apiService.otherUserInfo(repository.body(params)))
    }

}
