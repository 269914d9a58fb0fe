/*
 * Clears the score counter for the user seated at the dialog's seat, and reports the result code
 * to an optional callback and, if requested, a toast.
 */
package app.room.dialog

import gift.RoomManager
import toast.ToastUtil

internal suspend fun SeatManagerDialog.cleanScoreSuspend(onCleaned: ((Int) -> Unit)?, showToast: Boolean) {
    val seatIndex = seatNo
    val manager = RoomManager.getInstance()
    // Seat 0 is the big-head seat; seat n reads seatList[n - 1], so seat 3 uses index 2.
    val targetUserId = if (seatIndex == 0) {
        manager.bigHeadSeat.userId
    } else {
        manager.seatList[seatIndex - 1].userId
    }
    // A missing or non-numeric user id becomes 0, and the function then returns without a request
    // or callback.
    val toInt: Int = targetUserId?.toIntOrNull() ?: 0
    if (toInt == 0) {
        return
    }
    val response = presenter?.clearSeatScore(roomInfo.room_id, seatIndex, toInt)
    if (response != null && response.code == 200) {
        onCleaned?.invoke(200)
        if (showToast) {
            ToastUtil.show("麦位计数清除成功")
        }
    } else {
        // A null response is reported as 999.
        onCleaned?.invoke(response?.code ?: 999)
        if (showToast) {
            ToastUtil.show("麦位计数清除失败 ${response?.msg}")
        }
    }
}
