/*
 * Sends a room update for roomInfo's room_id through effectPopup, toasts the outcome, then
 * dismisses whatever the result.
 */
package app.room.dialog

import toast.ToastUtil

suspend fun RoomConfigDialog.clearPassword() {
    val result = roomInfo?.let { info ->
        effectPopup?.updateRoom(info.room_id, null, "99999999", 0, 0)
    }
    if (result?.code == 200) {
        ToastUtil.show("密码清空成功")
    } else {
        ToastUtil.show(result?.msg)
    }
    dismiss()
}
