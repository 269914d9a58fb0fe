/*
 * Packs momentsId and commentId into a JSON object, passes it through repository.body and emits
 * the deleteComment api response to the collector.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.deleteComment(momentsId: Int, commentId: Int, repository: SquareApiHolder) {
    val jsonObject = JSONObject()
    jsonObject.put("moments_id", momentsId)
    jsonObject.put("comment_id", commentId)
    emit(repository.api.deleteComment(repository.body(jsonObject)))
}
