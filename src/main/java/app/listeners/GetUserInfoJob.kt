/*
 * Requests the user's info through the view model's repository and puts the returned data into
 * userInfoResult; thrown errors are caught and dropped.
 */
package app.listeners

import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import mine.getUserInfoRequest

suspend fun getUserInfoJob(viewModel: MineGeneralViewModel) {
    viewModel.repository.request(getUserInfoRequest(viewModel.repository)).catch {
    }.collect {
        viewModel.userInfoResult.value = it.data
    }
}
