/*
 * Sends both flags as one JSON body to the profile endpoint and emits the raw response, leaving
 * success checks to the collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun MineRepository.setUserProfile(
    profileFlag: Int, settingFlag: Int,
    collector: FlowCollector<BaseResponse<*>>
) {
    val body = JSONObject()
    body.put("profile_flag", profileFlag)
    body.put("setting_flag", settingFlag)
    val response = api.setUserProfile(body(body))
    collector.emit(response)
}
