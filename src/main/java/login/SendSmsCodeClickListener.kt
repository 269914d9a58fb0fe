package login

import android.view.View
import app.account.login.ChangeMobileCallback
import app.data.LoginUserManager
import com.star.cosmo.common.ktx.toggleVisibility
import com.valtedor.account.ui.account.ChangeMobileActivity
import com.valtedor.account.ui.verify.SmsViewModel
import coroutine.CoroutineLauncher
import sms.SendSmsCodeRequest
import toast.ToastUtil

/**
 * "Get code" on the change-mobile and security-verification screens: sends an SMS code to the
 * number the account is bound to. [ChangeMobileCallback] hides the loading dialog and starts the
 * 60 second countdown.
 */
class SendSmsCodeClickListener(private val activity: ChangeMobileActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val phone = LoginUserManager.getInstance().getLoginUserInfo()?.phone.orEmpty()
        if (phone.isEmpty()) {
            ToastUtil.show("未绑定手机号")
            return
        }
        toggleVisibility(activity.getLoadingDialog(), true)
        val viewModel = activity.smsViewModel.value as SmsViewModel
        CoroutineLauncher.launch(viewModel, SendSmsCodeRequest(viewModel, phone, ChangeMobileCallback(activity)))
    }
}
