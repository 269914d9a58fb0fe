/*
 * Requests the user's certification record with an empty JSON body and passes the response
 * unchanged to the collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserCertification
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取用户认证信息
 */
internal suspend fun MineRepository.getAndCheckUserCertification(
    emit: FlowCollector<BaseResponse<UserCertification>>
) {
    val json = JSONObject().apply { }
    emit.emit(api.getUserCertification(body(json)))
}
