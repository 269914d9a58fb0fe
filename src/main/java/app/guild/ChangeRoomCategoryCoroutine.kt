/*
 * Wraps the JSON body with the holder's body() helper, calls roomCategoryApply and emits the
 * response downstream.
 */
package app.guild

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun GuildApiHolder.ChangeRoomCategoryCoroutine(
    body: JSONObject,
    flowCollector: FlowCollector<BaseResponse<*>>
) {
    //获取api对象，用于发送请求
    flowCollector.emit(api.roomCategoryApply(body(body)))
}
