/*
 * Passes the parameter object directly to the API without building JSON, and emits the response to
 * the collector.
 */
package mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import kotlinx.coroutines.flow.FlowCollector

suspend fun MineRepository.updatePersonalInfo(
    updateParam: UpdateUserInfoParam, collector: FlowCollector<BaseResponse<*>>
) {
    val response = api.updatePersonalInfo(updateParam)
    collector.emit(response)
}
