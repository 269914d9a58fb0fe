package request

import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch

/**
 * Logs in with account and password. A code-200 reply with user info goes to
 * [SmsViewModel.userInfoSource] (seen by the login screen as loginResult); any other reply or a
 * network failure posts a message to [SmsViewModel.codeState].
 * Java: `CoroutineLauncher.launch(viewModel, new AccountLoginRequest(viewModel, account, password))`.
 */
class AccountLoginRequest(
    private val viewModel: SmsViewModel,
    private val account: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use: the trailing continuation slot is not read. */
    constructor(viewModel: SmsViewModel, account: String, password: String, completion: Continuation<*>?) :
        this(viewModel, account, password)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.accountLogin(account, password)) }
            .catch { viewModel.codeState.postValue("网络异常") }
            .collect { resp ->
                val userInfo = resp.data
                if (resp.code == 200 && userInfo != null) {
                    viewModel.userInfoSource.postValue(userInfo)
                } else {
                    viewModel.codeState.postValue(resp.msg ?: "登录失败")
                }
            }
    }
}
