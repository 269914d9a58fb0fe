/*
 * Requests relation statistics with an empty JSON object as the body and emits the single response
 * to the collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.RelationStatistics
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 获取关系统计
 */
internal suspend fun MineRepository.fetchRelationStatistics(
    emit: FlowCollector<BaseResponse<RelationStatistics>>
) {
    val json = JSONObject().apply { }
    emit.emit(api.getRelationStatistics(body(json)))
}
