package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletViewModel
import com.star.cosmo.wallet.ui.h5Recharge
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The H5 recharge of the recharge sheet: creates an H5 cashier order for package [chargeId] paid
 * with [payType] and posts the reply to [callback] (the same request as walletpay.PayCoroutine).
 * Launched from Java in the view model's scope; the trailing continuation argument is unused.
 */
class H5RechargeRequest(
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
