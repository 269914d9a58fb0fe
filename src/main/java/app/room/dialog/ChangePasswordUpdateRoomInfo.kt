/*
 * Updates the room password through the dialog's repository and reports the result, closing the
 * dialog only on success.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.toggleVisibility
import toast.ToastUtil

class ChangePasswordUpdateRoomInfo(
    private val dialog: ChangePasswordDialog,
    private val password: String,
) {
    suspend operator fun invoke() {
        val response = dialog.repository?.updateRoom(dialog.roomInfo.room_id, password = password)
        // The loading view is hidden whether the call succeeded or not.
        dialog.loadingRef.value.toggleVisibility(false)
        if (response?.code == 200) {
            ToastUtil.show("密码设置成功")
            dialog.dismiss()
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
