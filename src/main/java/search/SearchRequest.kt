package search

import com.star.cosmo.search.bean.ResultEntity
import com.star.cosmo.search.ui.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtil

/**
 * Searches rooms and users for [keyword]. A code-200 reply replaces [SearchViewModel.resultLiveData] with
 * the rooms, then the users; any other reply or a network failure shows a message and leaves an empty list.
 * Java: `CoroutineLauncher.launch(viewModel, new SearchRequest(viewModel, keyword))`.
 */
class SearchRequest(
    private val viewModel: SearchViewModel,
    private val keyword: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.api.search(repository.body(JSONObject().put("keyword", keyword)))) }
            .catch {
                ToastUtil.show("网络异常")
                viewModel.resultLiveData.postValue(emptyList())
            }
            .collect { resp ->
                val result = resp.data
                if (resp.code == 200 && result != null) {
                    viewModel.resultLiveData.postValue(
                        result.room_list.map { ResultEntity(it, null) } + result.user_list.map { ResultEntity(null, it) })
                } else {
                    ToastUtil.show(resp.msg ?: "搜索失败")
                    viewModel.resultLiveData.postValue(emptyList())
                }
            }
    }
}
