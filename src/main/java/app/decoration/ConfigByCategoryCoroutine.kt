package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The gift boxes of [categoryId] as the flow block that ConfigByCategoryLoader runs: [BoxConfigsCoroutine]'s call
 * (v1/box/getBoxConfigsByCategory).
 */
class ConfigByCategoryCoroutine(private val categoryId: Int, private val api: DecorationRepository) :
    suspend (FlowCollector<BaseResponse<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        BoxConfigsCoroutine(categoryId, api).run(collector)
    }
}
