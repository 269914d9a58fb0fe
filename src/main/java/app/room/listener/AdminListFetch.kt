package app.room.listener

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import gift.RoomManager
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/**
 * Fetches the room's admin list and records whether the current user is among them; one call,
 * first page, up to 100 entries.
 */
class AdminListFetch(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int
) {
    /** Takes and ignores a trailing continuation slot, as the callers pass it. */
    constructor(viewModel: RoomBaseViewModel, roomId: Int, completion: Continuation<*>?) : this(viewModel, roomId)

    suspend operator fun invoke() {
        viewModel.repository.request(
            RoomUserListCall(roomId, 1, 0, 100, viewModel.repository, null)
        )
            .catch { it.printStackTrace() }
            .collect { res ->
                if (res.code == 200) {
                    val selfUserId = RoomManager.instance.selfUserId
                    val info = res.data
                    if (info != null && info.list != null) {
                        val list = info.list!!
                        // the current user is an admin when listed among the admins
                        val isAdmin = list.any { it.user_id == selfUserId }
                        // The admin flag is kept on RoomManager and drives the loading state, so both
                        // flip together.
                        RoomManager.instance.isSelfAdmin = isAdmin
                        viewModel.isLoading.value = isAdmin
                        viewModel.onlineUsers.value = ArrayList(list)
                    }
                } else {
                    // Any non-200 code leaves the admin flag and user list unchanged.
                    LogUtils.i(res.msg, res.code)
                }
            }
    }
}
