/*
 * Requests the balance through the dialog's presenter and shows the available diamonds, which are
 * diamonds minus frozen diamonds, in the dialog. On failure it shows a toast with the response
 * message.
 */
package app.decoration

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import org.json.JSONObject
import toast.ToastUtil

suspend fun loadBalance(dialog: BoxDescDialog) {
    // With no presenter, res is null and control goes to the toast branch.
    val res = dialog.presenter?.let { executeRequest(ExecuteRequestBlock(it, JSONObject(), null)) }
    if (res != null && res.getCode() == 200) {
        // 可用钻石 = 钻石 - 冻结钻石
        val kz = (res.getData()?.diamond ?: 0L) - (res.getData()?.freeze_diamond ?: 0L)
        // Values of nine or more digits switch the text to 10sp so they fit.
        if (kz > 99999999) {
            dialog.tvDiamond.textSize = 10.0f
        }
        dialog.tvDiamond.text = kz.toString()
    } else {
        ToastUtil.show(res?.getMsg())
    }
}
