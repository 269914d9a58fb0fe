package login

import android.view.View
import app.account.login.LogoffCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.valtedor.account.ui.account.LogoffAccountActivity
import com.valtedor.account.ui.verify.SmsViewModel
import coroutine.launch
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * "Apply to cancel" on the log-off screen: once the notice is agreed to, asks the server to cancel
 * the account. [LogoffCallback] logs out locally and returns to the login screen on success.
 */
class ApplyClickListener(private val activity: LogoffAccountActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (!activity.agreed) {
            ToastUtil.show("请先阅读并同意注销须知")
            return
        }
        toggleVisibility(activity.getLoadingDialog(), true)
        val callback = LogoffCallback(activity)
        val viewModel = activity.`viewModel$delegate`.value as SmsViewModel
        val repository = viewModel.repository
        viewModel.launch {
            repository.request { emit(repository.logoff()) }
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
        }
    }
}
