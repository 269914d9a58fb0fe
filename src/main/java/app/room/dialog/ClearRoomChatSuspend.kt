/*
 * Requests clearing the room's chat, hides the loading dialog, toasts the outcome and dismisses
 * the dialog either way.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import args.ArgsParser
import toast.ToastUtil

suspend fun clearRoomChatSuspend(self: PublicScreenDialog) {
    val r = self.repository
    // With no repository the response stays null, so the failure branch toasts a null message.
    val response = if (r == null) {
        null
    } else {
        val params = ArgsParser.toJson("room_id", self.roomInfo.room_id)
        executeRequest(ClearRoomChatRequest(r, params))
    }
    self.loadingDialog.toggleVisibility(false)
    if (response?.code == 200) {
        ToastUtil.e("清除屏幕成功")
    } else {
        ToastUtil.e(response?.msg)
    }
    self.dismiss()
}
