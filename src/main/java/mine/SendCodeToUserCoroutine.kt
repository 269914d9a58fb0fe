/*
 * Asks for a verification code of the given type, sent as code_type in the JSON body, then emits
 * the response.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 发送验证码给用户
 */
internal suspend fun MineRepository.sendCodeToUser(
    emit: FlowCollector<BaseResponse<String>>, code_type: Int
) {
    val json = JSONObject().apply {
        put("code_type", code_type)
    }
    emit.emit(api.sendCodeToUser(body(json)))
}
