/*
 * Forwards a bills page response, unchanged, to the callback's postValue for delivery.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData

fun LiveRequestCallback<BillsData>.BillsCollector(response: BaseResponse<BillsData>) {
    postValue(response)
}
