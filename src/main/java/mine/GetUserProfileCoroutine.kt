/*
 * Requests the profile settings list with an empty JSON body and emits the response to the
 * collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SettingBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取用户主页信息
 */
internal suspend fun MineRepository.getUserProfile(emit: FlowCollector<BaseResponse<List<SettingBean>>>) {
    val json = JSONObject().apply { }
    emit.emit(api.getUserProfile(body(json)))
}
