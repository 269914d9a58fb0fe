/*
 * Sends gender and age as a profile update and reacts only to rejection. A non-200 code launches
 * GetUserProfile on the view model and toasts the message.
 */
package app.listeners

import app.common.ui.LogUtils
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import mine.SetUserProfileCoroutine
import toast.ToastUtil

suspend fun setUserProfileJob(viewModel: SettingsViewModel, gender: Int, age: Int) {
    viewModel.repository.request(SetUserProfileCoroutine(gender, age, viewModel.repository)).catch {
        // Thrown errors are only logged under a fixed tag, so no reload or toast follows them.
        LogUtils.logError(it, "MineViewModel")
    }.collect {
        // A 200 response needs no further work here.
        if (it.code != 200) {
            // Reload the stored profile when the update was rejected
            CoroutineLauncher.launch(viewModel, GetUserProfile(viewModel))
            ToastUtil.show(it.msg)
        }
    }
}
