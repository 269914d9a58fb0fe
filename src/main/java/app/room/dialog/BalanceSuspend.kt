/*
 * Fetches the user's balances and shows spendable diamonds, meaning total diamonds minus frozen
 * diamonds, as the dialog's balance text.
 */
package app.room.dialog

import android.text.Html
import cn.tjldxq.tuyin.R
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.bean.UserBalance
import toast.ToastUtil

internal suspend fun GamePurchaseCoinDialog.balanceSuspend() {
    val response = mRepository?.getUserBalances()
    // On a null response or any non-200 code, the message is shown and the text stays unchanged.
    if (response == null || response.code != 200) {
        ToastUtil.show(response?.msg)
        return
    }
    val balance = response.data as UserBalance?
    val totalDiamond = (balance?.diamond ?: 0L) - (balance?.freeze_diamond ?: 0L)
    try {
        val text = requireContext().resources.getString(R.string.room_charge_diamond_with_color_2, totalDiamond.toString())
        binding.tvBalance.text = Html.fromHtml(text)
    } catch (error: Exception) {
        LogUtils.i(error.message)
    }
}
