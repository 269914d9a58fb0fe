package walletpay

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletViewModel
import com.star.cosmo.wallet.ui.h5Recharge
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Creates an H5 cashier order for package [chargeId] paid with [payType] and posts the reply to
 * [callback]. Launched from Java in the view model's scope; the trailing continuation argument is
 * unused (pass null).
 */
class PayCoroutine(
    private val viewModel: WalletViewModel,
    private val chargeId: Int,
    private val payType: Int,
    private val callback: LiveRequestCallback<WePay>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.h5Recharge(chargeId, payType, callback).join()
    }
}
