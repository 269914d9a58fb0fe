package app.room.dialog

import toast.ToastUtil

/**
 * 麦位计数开关：通过 `updateRoom` 切换（type 1 打开，2 关闭）。
 */
class CountMicScoreJob(
    private val enable: Boolean,
    private val dialog: CountMicDialog,
) {
    suspend fun execute() {
        val type = if (enable) 1 else 2
        dialog.loadingDialog.value.show()
        // The loading dialog is shown before this call and dismissed after it; if repository is
        // null, response is null and the message toast below runs.
        val response = dialog.repository?.updateRoom(
            room_id = dialog.seatCount,
            type = type,
        )
        dialog.loadingDialog.value.dismiss()
        ToastUtil.show(
            if (response?.code == 200) {
                if (enable) "打开麦位计数成功" else "关闭麦位计数成功"
            } else {
                // With a null response this shows the text "null".
                response?.msg.toString()
            },
        )
        dialog.dismiss()
    }
}
