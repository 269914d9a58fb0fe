package app.account.login

import com.valtedor.account.ui.account.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch

class SmsCodeRequest(
    private val viewModel: LoginViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {
    /** Takes and ignores a trailing continuation slot, as the callers pass it. */
    constructor(viewModel: LoginViewModel, phone: String, completion: Continuation<*>?) : this(viewModel, phone)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repository = viewModel.repository
        // Errors thrown before any response only post a fixed network-error message.
        // responseLiveData is not updated in that case.
        repository.request { emit(repository.sendSms(phone)) }
            .catch {
                viewModel.messageLiveData.postValue("网络异常")
            }
            .collect { resp ->
                viewModel._responseLiveData.postValue(resp)
                // Every response is posted first. Only code 200 can set inputCode, and only when
                // data is a non-null String.
                if (resp.code == 200) {
                    (resp.data as String?)?.let {
                        viewModel.inputCode = it
                    }
                } else {
                    viewModel.messageLiveData.postValue(resp.msg)
                }
            }
    }
}
