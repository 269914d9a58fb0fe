/*
 * Turns each notice-list response into view-model state: a 200 code publishes whether the list has
 * ended together with the wrapped notices, and any other code publishes the response message as an
 * error.
 */
package notice

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import kotlinx.coroutines.flow.FlowCollector

class NoticeListCollector(private val model: NoticeMessageViewModel) :
  FlowCollector<BaseResponse<NoticeMessageData>> {
    override suspend fun emit(value: BaseResponse<NoticeMessageData>) {
        value.run {
          if (code == 200) {
            val noticeList = data?.noticeList
            // A missing data payload counts as not ended and yields an empty list, so observers
            // never receive a null list.
            val isEnd = data?.isEnd ?: false
            val list = noticeList?.map {
              it.buildAttach()
              NoticeBean(null, it)
            } ?: emptyList()
            model.resultLiveData.value = Pair(isEnd, list)
          } else {
            model.errorLiveData.value = msg
          }
        }
    }
}
