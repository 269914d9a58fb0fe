/*
 * Fetches user-center info for a page type, publishes it to the view model, then stores it through
 * the local repository. Failures post a notice unless ignoreError is set.
 */
package app.common.ui

import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class LoadByRemoteRequest(
    private val viewModel: CommonViewModel,
    private val pageType: Int,
    private val ignoreError: Boolean,
) {
    suspend fun run() {
        val repository = viewModel.repository
        repository.request { emit(repository.getUserCenterInfo(pageType)) }
            .catch {
                it.printStackTrace()
                if (!ignoreError) {
                    viewModel.noticeText.postValue("网络异常")
                }
            }
            .collect { resp ->
                if (resp.code == 200) {
                    viewModel.userCenterData.postValue(resp.data!!)
                    val userCenterData = resp.data!!
                    // collect() with no action runs the save flow to completion, so run returns
                    // only after the save.
                    viewModel.localRepository.request { emit(viewModel.localRepository.saveUserCenter(userCenterData)) }
                        .collect()
                } else {
                    if (!ignoreError) {
                        viewModel.noticeText.postValue(resp.msg)
                    }
                }
            }
    }
}
