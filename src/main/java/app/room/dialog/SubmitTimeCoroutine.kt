package app.room.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

/**
 * Starts the countdown chosen in a [ChooseTimeDialog]: [seconds] on seat [seat] of the dialog's
 * room. The sheet closes when the server accepts it; otherwise the server's message is toasted.
 */
class SubmitTimeCoroutine(
    private val dialog: ChooseTimeDialog,
    private val seat: Int,
    private val seconds: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form R8 lambdas are built with; the completion is not used, since the job is started with launch. */
    constructor(dialog: ChooseTimeDialog, seat: Int, seconds: Int, completion: Continuation<*>?) : this(dialog, seat, seconds)

    override suspend fun invoke(scope: CoroutineScope) {
        val response = dialog.loadingDialog?.startSeatCountdown(dialog.roomInfo.room_id, seat, seconds)
        if (response?.code == 200) {
            dialog.dismiss()
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
