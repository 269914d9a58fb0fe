package app.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The request block for BaseRepository.request that applies the room category change in [body]
 * and emits the one response; [continuation] is not used (callers pass null).
 */
fun ChangeRoomCategoryCoroutine(
    repository: GuildApiHolder,
    body: JSONObject,
    continuation: Continuation<*>? = null
): suspend FlowCollector<BaseResponse<Empty>>.() -> Unit = {
    emit(repository.api.roomCategoryApply(repository.body(body)))
}
