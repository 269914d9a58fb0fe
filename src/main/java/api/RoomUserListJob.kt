package api

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

class RoomUserListJob(
    private val rankViewModel: RankViewModel,
    private val roomId: Int,
    private val type: Int,
    private val page: Int,
    private val size: Int
) {
    suspend fun execute() {
        val request = RoomUserListRequest(roomId, size, page, type, rankViewModel.api)
        // A failed request is only printed; catch ends the flow quietly, so the list stays
        // unchanged and no toast appears.
        rankViewModel.api.request(request).catch {
            it.printStackTrace()
        }.collect {
            // Only code 200 updates the list; a 200 with null data changes nothing.
            if (it.code == 200) {
                it.data?.run {
                    rankViewModel.onlineUser.k(this)
                }
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }
}
