/*
 * Sends the seat's mike status for the dialog's target user through the presenter, toasts the
 * result and dismisses the dialog in every case.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtil

suspend fun muteSeatSuspend(seatIndex: SeatManagerDialog, status: Int, muted: Boolean) {
    val presenter = seatIndex.presenter
    val response = if (presenter == null) {
        null
    } else {
        val json = JSONObject().apply {
            put("room_id", seatIndex.roomInfo.room_id)
            put("to_user_id", seatIndex.userId)
            put("mike_status", status)
        }
        executeRequest { presenter.muteSeat(json) }
    }
    if (response?.code == 200) {
        // The success text is chosen by muted, not by status.
        ToastUtil.e(if (muted) "开麦成功" else "禁麦成功")
    } else {
        ToastUtil.e(response?.msg)
    }
    seatIndex.dismiss()
}
