/*
 * Sends the code, new password and password type as JSON to change the account password, then
 * emits the response.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 修改账号密码
 */
internal suspend fun MineRepository.setUserPassword(emit: FlowCollector<BaseResponse<String>>,code:String,new_password:String,password_type:Int) {
    val json = JSONObject().apply {
        put("code", code)
        // The new password is sent under the key password, not new_password.
        put("password",new_password)
        put("password_type",password_type)
    }
    emit.emit(api.setUserPassword(body(json)))
}
