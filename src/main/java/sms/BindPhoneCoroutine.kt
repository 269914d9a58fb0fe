package sms

import accountbean.PasswordSetEvent
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch

/**
 * Binds [phone] to the account with the SMS [code] it received. The reply or the failure goes to
 * [callback].
 */
class BindPhoneCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val code: String,
    private val callback: LiveRequestCallback<PasswordSetEvent>,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use: the trailing continuation slot is not read. */
    constructor(
        viewModel: SmsViewModel,
        phone: String,
        code: String,
        callback: LiveRequestCallback<PasswordSetEvent>,
        completion: Continuation<*>?
    ) : this(viewModel, phone, code, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request { emit(repository.bindPhone(phone, code)) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
