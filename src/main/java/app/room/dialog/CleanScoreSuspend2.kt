/*
 * Asks the seat presenter to clear the logged-in user's seat score and, on a 200 code, fires the
 * callback and dismisses the dialog.
 */
package app.room.dialog

import app.data.LoginUserManager
import toast.ToastUtil

suspend fun cleanScoreSuspend2(dialog: OwnerSeatDialog) {
    try {
        val userInfo = LoginUserManager.getInstance().getLoginUserInfo()
        val userId = userInfo?.userInfo?.user_id ?: 0

        // A missing user falls back to 0, which skips the request with no toast.
        if (userId != 0) {
            val presenter = dialog.seatPresenter
            val response = presenter?.clearSeatScore(dialog.roomInfo.room_id, 0, userId)

            if (response?.code == 200) {
                dialog.callback?.invoke("clean_seat")
                dialog.dismiss()
            } else {
                ToastUtil.e("麦位计数清除失败 ${response?.msg}")
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
