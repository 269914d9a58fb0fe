package mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取用户主页信息
 */
internal suspend fun MineRepository.getUserProfile(emit: FlowCollector<BaseResponse>) {
    // The body is an empty JSON object, so the request sends no parameters.
    val json = JSONObject().apply { }
    emit.emit(api.getUserProfile(body(json)))
}
