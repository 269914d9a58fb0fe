/*
 * Fills the sheet with an activity's point rules and redeems one on tap. load fetches the first
 * page of rules and adds one row per rule, each bound to exchange. exchange sends a single
 * redemption for the room named in the arguments and toasts the result.
 */
package app.room.dialog

import androidx.lifecycle.lifecycleScope
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GamePointConfig
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

/**
 * The exchange list of activity "act": its point rules (v1/activity/getRedemptionList, first 20),
 * each showing its name and points; tapping one redeems it once (v1/activity/redemption).
 */
class ExchangeDialog2 : WishListSheet("兑换") {

    override suspend fun load() {
        val repo = repository ?: return
        val params = JSONObject().apply {
            put("activity_id", act)
            put("page_size", 20)
            put("page_index", 1)
        }
        val response = executeRequest { repo.getGamePointConfigByActivityId(params) }
        val rules = response?.data?.rule_list
        // A missing rule list counts as a failure, so no rows are touched and only the server's
        // message is toasted.
        if (response?.code != 200 || rules == null) {
            ToastUtil.show(response?.msg)
            return
        }
        clearRows()
        rules.forEach { rule -> addRow("${rule.name}  ${rule.point}") { exchange(rule) } }
    }

    private fun exchange(rule: GamePointConfig.Rule) {
        val repo = repository ?: return
        // Both missing arguments and a missing roomId key give room 0.
        val roomId = arguments?.getInt("roomId") ?: 0
        viewLifecycleOwner.lifecycleScope.launch {
            val response = repo.redemption(rule.id, 1, roomId)
            if (response?.code == 200) ToastUtil.show("兑换成功") else ToastUtil.show(response?.msg)
        }
    }
}
