/*
 * Sends a new avatar URL and splits results across two fields. On a 200 response avatarResult gets
 * the data; otherwise avatarMessage gets the server message or a fixed network-error text.
 */
package app.listeners

import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import mine.UpdateAvatarCoroutine

suspend fun updateAvatarJob(viewModel: MineGeneralViewModel, avatarUrl: String) {
    viewModel.repository.request(UpdateAvatarCoroutine(avatarUrl, viewModel.repository)).catch {
        viewModel.avatarMessage.value = "网络异常"
    }.collect {
        if (it.code == 200) {
            // The !! throws if a 200 response carries no data.
            viewModel.avatarResult.value = it.data!!
        } else {
            viewModel.avatarMessage.value = it.msg
        }
    }
}
