package app.square

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.flow.catch

/**
 * Follows or unfollows a moment's author on the square. A 200 reply posts [Empty] to
 * emptyLiveData (the list then broadcasts the new follow flag for that author); other codes and
 * failures post the message to errorLiveData, which hides the loading dialog.
 */
suspend fun AddAttentionCoroutine(viewModel: SquareRecommondViewModel, param: AddAttentionParam) {
    val repository = viewModel.repository
    repository.request { emit(repository.api.addAttention(param)) }
        .catch {
            it.printStackTrace()
            viewModel.errorLiveData.postValue("网络异常")
        }
        .collect { response ->
            if (response.code == 200) {
                viewModel.emptyLiveData.postValue(Empty(""))
            } else {
                viewModel.errorLiveData.postValue(response.msg)
            }
        }
}

