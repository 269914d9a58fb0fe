package noticesupport

import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Loads one page of official notices and posts (isEnd, rows) to resultLiveData, each notice with
 * its attachment already parsed; a failure or a non-200 reply posts the message to errorLiveData.
 * Java callers pass null for the unused completion slot.
 */
class FetchNoticeCoroutine(
    private val viewModel: NoticeMessageViewModel,
    private val page: Int,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request {
            emit(repository.api.getOfficialNoticeList(repository.body(JSONObject().apply {
                put("page", page)
                put("pagesize", PAGE_SIZE)
            })))
        }.catch { e ->
            e.printStackTrace()
            viewModel.errorLiveData.postValue("网络异常")
        }.collect { response ->
            if (response.code == 200) {
                val data = response.data
                val rows = data?.noticeList?.map { notice ->
                    notice.buildAttach()
                    NoticeBean(null, notice)
                } ?: emptyList()
                // A missing isEnd counts as more pages to come.
                viewModel.resultLiveData.postValue((data?.isEnd ?: false) to rows)
            } else {
                viewModel.errorLiveData.postValue(response.msg)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
