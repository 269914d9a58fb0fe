/*
 * Fetches user balances and, on code 200, shows the available diamonds in tvDiamond on the main
 * thread; otherwise it toasts the message.
 */
package app.room.dialog

import toast.ToastUtil
import cn.tjldxq.tuyin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MakeWishPurchaseDialog.MakeWishBalanceCoroutine() {
    val userBalances = repository?.getUserBalances()
    if (userBalances?.code == 200) {
        // Missing data counts as 0; for example, diamond 500 with freeze_diamond 120 shows 380.
        val availableDiamond =
            (userBalances.data?.diamond ?: 0L) - (userBalances.data?.freeze_diamond ?: 0L)
        context?.resources?.getString(R.string.room_charge_diamond_with_color, availableDiamond.toString())
        withContext(Dispatchers.Main) {
            binding.tvDiamond.text = "$availableDiamond"
        }
        return
    }
    ToastUtil.show(userBalances?.msg)
}
