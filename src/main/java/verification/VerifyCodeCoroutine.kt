package verification

import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch

/**
 * Logs in with the phone number and the SMS code typed on the verify screen. A code-200 reply
 * with user info goes to [SmsViewModel.userInfoSource]; anything else posts (code, message) to
 * [SmsViewModel.errorState] (code -1 for a network failure), which the screen shows inline for
 * 40008 (wrong code) and as a toast otherwise.
 */
class VerifyCodeCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val sms: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use: the trailing continuation slot is not read. */
    constructor(viewModel: SmsViewModel, phone: String, sms: String, completion: Continuation<*>?) :
        this(viewModel, phone, sms)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.smsLogin(phone, sms)) }
            .catch { viewModel.errorState.postValue(Pair(-1, "网络异常")) }
            .collect { resp ->
                val userInfo = resp.data
                if (resp.code == 200 && userInfo != null) {
                    viewModel.userInfoSource.postValue(userInfo)
                } else {
                    viewModel.errorState.postValue(Pair(resp.code, resp.msg ?: ""))
                }
            }
    }
}
