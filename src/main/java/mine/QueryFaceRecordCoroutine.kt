/*
 * Queries a face-verification result by the given order number and nonce, sent as the OrderNo and
 * Nonce fields, and emits the response.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 查询认证结果
 */
internal suspend fun MineRepository.queryFaceRecord(
    emit: FlowCollector<BaseResponse<Empty>>, OrderNo: String, Nonce: String
) {
    val json = JSONObject().apply {
        put("OrderNo", OrderNo)
        put("Nonce", Nonce)
    }
    emit.emit(api.queryFaceRecord(body(json)))
}
