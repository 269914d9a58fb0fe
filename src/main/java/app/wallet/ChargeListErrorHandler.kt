/*
 * Forwards a failed charge list request's throwable to the callback's postValue.
 */
package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList

fun LiveRequestCallback<ChargeList>.ChargeListErrorHandler(error: Throwable) {
    postValue(error)
}
