/*
 * Follows a user: invoking it puts attentionId into a JSON body, sends it through the repository's
 * follow call and emits the response, whose payload type carries no data.
 */
package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RelationCall(
    private val attentionId: Int,
    private val repository: RoomApiViewModel
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {

    /** The same call; the continuation argument is the completion R8 lambdas carry, unused. */
    constructor(attentionId: Int, repository: RoomApiViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(attentionId, repository)


    override suspend fun invoke(scope: FlowCollector<BaseResponse<Empty>>) {
        val param = JSONObject().apply {
            put("attention_id", attentionId)
        }
        // There is one emission per invocation, and collecting the flow again repeats the request.
        scope.emit(repository.apiService.follow(repository.body(param)))
    }

}
