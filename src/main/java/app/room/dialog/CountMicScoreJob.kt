package app.room.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

/**
 * 麦位计数开关：通过 `updateRoom` 切换（type 1 打开，2 关闭）。
 */
class CountMicScoreJob(
    private val enable: Boolean,
    private val dialog: MicCountDialog,
) : suspend (CoroutineScope) -> Unit {
    /** The form R8 lambdas are built with; the completion is not used, since the job is started with launch. */
    constructor(enable: Boolean, dialog: MicCountDialog, completion: Continuation<*>?) : this(enable, dialog)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val type = if (enable) 1 else 2
        dialog.loadingDialog.value.show()
        // The loading dialog is shown before this call and dismissed after it; if repository is
        // null, response is null and the message toast below runs.
        val response = dialog.repository?.updateRoom(
            roomId = dialog.seatCount,
            seatScoreStatus = type,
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
