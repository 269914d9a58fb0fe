package app.common.ui

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.FirstCharge
import kotlinx.coroutines.flow.FlowCollector

/** Request block: fetches the first-charge packages on offer and emits the reply. */
class BanMicDialogBinding(
    private val repository: ApiViewModel,
) : suspend (FlowCollector<BaseResponse<FirstCharge>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<FirstCharge>>) {
        collector.emit(repository.getApi().getFirstRechargeConfig())
    }
}
