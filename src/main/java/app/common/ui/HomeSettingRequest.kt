package app.common.ui

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/** Request block: fetches the home page settings and emits the reply. */
class HomeSettingRequest(
    private val repository: ApiViewModel,
) : suspend (FlowCollector<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Any>>) {
        collector.emit(repository.getApi().getHomeSetting())
    }
}
