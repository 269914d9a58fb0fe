package mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取用户认证信息
 */
internal suspend fun MineRepository.getAndCheckUserCertification(
    emit: FlowCollector<BaseResponse>
) {
    // No fields are added, so the body is an empty JSON object.
    val json = JSONObject().apply { }
    emit.emit(api.getUserCertification(body(json)))
}
