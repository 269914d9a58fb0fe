/*
 * Serves as the catch handler of the notice-list flow: it posts a fixed message to the view
 * model's error state and prints the trace, emitting nothing to the collector.
 */
package notice

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import kotlinx.coroutines.flow.FlowCollector

class NoticeListErrorLambda(private val model: NoticeMessageViewModel) :
  suspend (FlowCollector<BaseResponse<NoticeMessageData>>, Throwable) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<NoticeMessageData>>,
        throwable: Throwable
    ) {
        model.errorLiveData.value = "网络异常"
        throwable.printStackTrace()
    }
}
