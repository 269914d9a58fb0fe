/*
 * Forwards a failed bills request's throwable to the callback's postValue.
 */
package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData

fun LiveRequestCallback<BillsData>.BillsErrorHandler(error: Throwable) {
    postValue(error)
}
