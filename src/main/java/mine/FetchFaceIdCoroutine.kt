/*
 * Puts the given name and ID-card number into a JSON body, sends it through the face-ID call, and
 * emits the response to the collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.FaceAuthData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 使用证件方式认证
 */
internal suspend fun MineRepository.fetchFaceId(
    emit: FlowCollector<BaseResponse<FaceAuthData>>, name: String, idcard: String
) {
    val json = JSONObject().apply {
        put("name", name)
        put("id_card", idcard)
    }
    emit.emit(api.getAdvFaceId(body(json)))
}
