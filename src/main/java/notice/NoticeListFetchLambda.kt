/*
 * Loads one page of notices, collecting the fetch flow into the view model, with failures going to
 * the error handler.
 */
package notice

import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import message.interaction.fetchNoticeList

class NoticeListFetchLambda(private val model: NoticeMessageViewModel, val page: Int) :
  suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // fetchNoticeList is called with the repository as receiver.
    with(model.repository) {
      fetchNoticeList(page).catch(NoticeListErrorLambda(model))
        .collect(NoticeListCollector(model))
    }
  }
}
