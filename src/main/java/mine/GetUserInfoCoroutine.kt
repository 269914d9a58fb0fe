/*
 * Fetches user info for the logged-in account and emits the response to the collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector
import app.data.LoginUserManager
import org.json.JSONObject

/**
 * 获取用户信息
 */
internal suspend fun MineRepository.getUserInfo(emit: FlowCollector<BaseResponse<UserInfoBean>>) {
    val json = JSONObject().apply {
        // If there is no login user or no user info, user_id falls back to 0.
        put("user_id", LoginUserManager.getInstance().getLoginUserInfo()?.userInfo?.user_id ?: 0)
    }
    emit.emit(api.getUserInfo(body(json)))
}
