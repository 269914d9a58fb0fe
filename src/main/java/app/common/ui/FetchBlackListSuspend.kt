/*
 * Requests one page of the black list from the view model's repository and posts either the loaded
 * list or the caught error to a single callback. The extension launches this work itself, while
 * the class carries the same steps for code that builds the block and launches it separately.
 */
package app.common.ui

import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch
import app.common.ui.PageClickListener2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 黑名单
 */
fun CommonViewModel.fetchBlackList(pageIndex:Int, callback:LiveRequestCallback<List<BlackUser>>){
    CoroutineLauncher.launch(this) {
        repository.request(PageClickListener2(pageIndex, repository))
            .catch {
                // catch sits before collect, so it handles errors from the request flow but not
                // ones thrown inside the collect block.
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}

/**
 * The launchable form Java callers build: requests page [pageIndex] of the black list when
 * launched, like [fetchBlackList] does; the trailing continuation slot is not read.
 */
class FetchBlackListSuspend(
    private val viewModel: CommonViewModel,
    private val pageIndex: Int,
    private val callback: LiveRequestCallback<List<BlackUser>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.request(PageClickListener2(pageIndex, viewModel.repository))
            .catch {
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}
