/*
 * Forwards a failed balance request's throwable to the callback's postValue.
 */
package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance

fun LiveRequestCallback<Balance>.BalanceErrorHandler(error: Throwable) {
    postValue(error)
}
