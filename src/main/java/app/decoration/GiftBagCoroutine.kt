package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** The gift bag request as the flow block that GiftBagLoader runs: [BagCoroutine]'s call (v1/gift/bag). */
class GiftBagCoroutine(private val api: DecorationRepository) : suspend (FlowCollector<BaseResponse<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        BagCoroutine(api).run(collector)
    }
}
