/*
 * Submits a wallet password with the verification code and flag, then sets statusText to "success"
 * only for a 200 response and "failed" otherwise.
 */
package app.listeners

import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import mine.SetUserPasswordCoroutine
import toast.ToastUtil

suspend fun setUserPasswordJob(viewModel: SettingsViewModel, walletPassword: String, code: String, flag: Int) {
    viewModel.repository.request(SetUserPasswordCoroutine(walletPassword, code, flag, viewModel.repository)).catch {
        it.printStackTrace()
        ToastUtil.show("网络异常")
        // Thrown errors also end in "failed", so observers see the same value as for a rejected
        // request.
        viewModel.statusText.value = "failed"
    }.collect {
        if (it.code == 200) {
            viewModel.statusText.value = "success"
        } else {
            viewModel.statusText.value = "failed"
            // A rejection also toasts the server's message.
            ToastUtil.show(it.msg)
        }
    }
}
