/*
 * Forwards a successful balance response, unchanged, to the callback's postValue.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance

fun LiveRequestCallback<Balance>.BalanceCollector(response: BaseResponse<Balance>) {
    postValue(response)
}
