/*
 * Reads the code from the binding's input field and shows the loading dialog. It then runs the
 * check as a flow from the SMS view model's repository, in that view model's coroutine. Replies
 * and thrown errors both go to one anonymous LiveRequestCallback, which hides the dialog before
 * acting.
 */
package login

import accountbean.PasswordSetEvent
import accountbinding.NewMobileBinding
import android.view.View
import app.data.LoginUserManager
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.valtedor.account.ui.account.ChangeMobileActivity
import com.valtedor.account.ui.verify.SmsViewModel
import coroutine.launch
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * Confirm on the change-mobile and security-verification screens: checks the 6-digit SMS code
 * sent to the bound number and, on code 200, hands over to [ChangeMobileActivity.onVerifySuccess].
 */
class ConfirmClickListener(private val activity: ChangeMobileActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val binding = activity.binding as NewMobileBinding
        val code = binding.mobile.text.toString()
        // Only short input is refused: five characters stop here, while seven or more go to the
        // server as typed.
        if (code.length < 6) {
            ToastUtil.show("验证码必须为6位")
            return
        }
        // A missing user or phone is not checked, so the request still goes out.
        val phone = LoginUserManager.getInstance().getLoginUserInfo()?.phone.orEmpty()
        toggleVisibility(activity.getLoadingDialog(), true)
        val callback = object : LiveRequestCallback<PasswordSetEvent>(activity) {
            override fun onSuccessful(response: BaseResponse<PasswordSetEvent>) {
                toggleVisibility(activity.getLoadingDialog(), false)
                // The request itself succeeded, but the server can still reject the code. Any
                // other code only shows its message.
                if (response.code == 200) {
                    activity.onVerifySuccess()
                } else {
                    ToastUtil.show(response.msg)
                }
            }

            override fun onFailure(throwable: Throwable) {
                // The base callback's own failure handling runs before the dialog closes and the
                // generic toast shows.
                super.onFailure(throwable)
                toggleVisibility(activity.getLoadingDialog(), false)
                ToastUtil.show("网络异常")
            }
        }
        val viewModel = activity.smsViewModel.value as SmsViewModel
        val repository = viewModel.repository
        viewModel.launch {
            // catch routes an error into the same callback, so the loading dialog is hidden on
            // both paths.
            repository.request { emit(repository.checkSmsCode(phone, code)) }
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
        }
    }
}
