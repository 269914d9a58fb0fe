package app.common.ui

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Request block: fetches page [pageIndex] (20 users a page) of the own blacklist and emits the reply. */
class PageClickListener2(
    private val pageIndex: Int,
    private val repository: ApiViewModel,
) : suspend (FlowCollector<BaseResponse<List<BlackUser>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<List<BlackUser>>>) {
        val params = JSONObject().put("page", pageIndex).put("limit", 20)
        collector.emit(repository.getApi().getBlackList(repository.body(params)))
    }
}
