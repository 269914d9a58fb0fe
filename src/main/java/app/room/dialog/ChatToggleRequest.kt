package app.room.dialog

import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * Coroutine block of the public-chat switch: asks the server to set the room's public chat to
 * [status] (1 open, 2 closed), hides the dialog's loading view, tells the result and closes the
 * dialog. [continuation] is not used (Java callers pass null).
 */
class ChatToggleRequest(
    private val dialog: PublicScreenDialog,
    private val status: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val roomInfo = dialog.roomInfo
        // The dialog's own repository is internal to it; one built on the same context does the same.
        val response = RoomCommonRepository(dialog.requireContext()).updateRoom(roomInfo.room_id, null, null, status, 0)
        dialog.loadingDialog.toggleVisibility(false)
        if (response?.code == 200) {
            roomInfo.public_chat_status = status
            ToastUtil.show(if (status == 1) "\u6253\u5f00\u804a\u5929\u6210\u529f" else "\u5173\u95ed\u804a\u5929\u6210\u529f")
        } else {
            ToastUtil.show(response?.msg)
        }
        dialog.dismiss()
    }
}
