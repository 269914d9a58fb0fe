/*
 * Requests a verification code with argument 1 and reports the outcome through the settings view
 * model. Any emitted response sets phoneNumber to "success", even a non-200 one. A thrown error
 * sets it to "failed" after a network-error toast.
 */
package app.listeners

import com.star.cosmo.common.ktx.isDebug
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import mine.SendCodeToUserCoroutine
import toast.ToastUtil

suspend fun sendCodeToUserJob(viewModel: SettingsViewModel) {
    viewModel.repository.request(SendCodeToUserCoroutine(1, viewModel.repository)).catch {
        it.printStackTrace()
        ToastUtil.show("网络异常")
        viewModel.phoneNumber.value = "failed"
    }.collect {
        viewModel.phoneNumber.value = "success"
        if (it.code == 200) {
            // Null data leaves codeResult at its previous value.
            it.data?.let {
                viewModel.codeResult.value = it
            }
            // Only a debug build shows the code; elsewhere it comes by SMS alone.
            if (isDebug()) {
                ToastUtil.show("验证码是" + it.data)
            }
        } else {
            // Any non-200 code shows the server's message instead of storing data.
            ToastUtil.show(it.msg)
        }
    }
}
