package app.room.dialog

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * "Set manager" action of [SeatManagerDialog]: makes the seat's user an administrator of the room
 * (type 1), or takes the role away when the user already is one (type 0), then closes the dialog.
 * Launched as `BuildersKt.launch(lifecycleScope, ..., new SeatManagerTask(dialog, null))`.
 */
class SeatManagerTask(
    private val dialog: SeatManagerDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = if (dialog.isManager) 0 else 1
        val params = JSONObject()
            .put("room_id", dialog.roomInfo.room_id)
            .put("user_id", dialog.userId)
            .put("type", type)
        val response = runCatching { SetRoomAdminCall(dialog.presenter, params).invoke() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        if (response?.code == 200) {
            ToastUtil.show(if (type == 1) "设置管理员成功" else "已取消管理员")
        } else {
            ToastUtil.show(response?.msg ?: "操作失败")
        }
        dialog.dismiss()
    }
}
