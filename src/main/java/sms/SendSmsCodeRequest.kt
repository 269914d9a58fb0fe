package sms

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch

/**
 * Sends an SMS code to [phone] (new mobile, resend on the verify screen). The reply or the
 * failure goes to [callback], which checks the code itself.
 */
class SendSmsCodeRequest(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val callback: LiveRequestCallback<String>,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use: the trailing continuation slot is not read. */
    constructor(viewModel: SmsViewModel, phone: String, callback: LiveRequestCallback<String>, completion: Continuation<*>?) :
        this(viewModel, phone, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.sendSms(phone)) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
