package app.room.dialog

import android.text.Html
import cn.tjldxq.tuyin.R
import toast.ToastUtil

/**
 * Shows the user's available diamonds (balance less the frozen part) on the capsule-toy purchase
 * sheet; a failed request is toasted with the server's message.
 */
internal suspend fun CapsuleToysPurchaseCoinDialog.loadBalance() {
    val response = repository?.getUserBalances()
    if (response == null || response.code != 200) {
        ToastUtil.show(response?.msg)
        return
    }
    val balance = response.data
    val available = (balance?.diamond ?: 0L) - (balance?.freeze_diamond ?: 0L)
    // The sheet may have been closed while the request ran.
    if (!isAdded) return
    binding.tvBalance.text = Html.fromHtml(getString(R.string.room_charge_diamond_with_color_2, available.toString()))
}
