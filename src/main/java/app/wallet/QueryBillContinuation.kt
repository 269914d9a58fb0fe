/*
 * Requests one bills page of 20 entries and emits the single response, so page 2 sends
 * {"page":2,"pagesize":20}.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.BillsData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun WalletApi.QueryBillContinuation(collector: FlowCollector<BaseResponse<BillsData>>, page: Int) {
    collector.emit(api().queryBill(body(JSONObject().apply {
        put("page"   , page)
        put("pagesize", 20)
    })))
}
