package sms

import accountbean.PasswordSetEvent
import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch

/**
 * Sets the login password. Success (code 200) posts to [SmsViewModel.captchaState]; the server
 * message of any other reply, or a network-error text, goes to [SmsViewModel.phoneState].
 */
class SetPasswordCoroutine(
    private val viewModel: SmsViewModel,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use: the trailing continuation slot is not read. */
    constructor(viewModel: SmsViewModel, password: String, completion: Continuation<*>?) : this(viewModel, password)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.setPassword(password)) }
            .catch { viewModel.phoneState.postValue("网络异常") }
            .collect { resp ->
                if (resp.code == 200) {
                    viewModel.captchaState.postValue(resp.data ?: PasswordSetEvent())
                } else {
                    viewModel.phoneState.postValue(resp.msg ?: "设置失败")
                }
            }
    }
}
