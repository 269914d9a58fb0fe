package api

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * Loads a page of the users of a room into [RankViewModel.onlineUser]. RankViewModel.loadOnlineUsers builds it
 * with (room id, 50, page, its third argument), and its callers give the user group (0 everyone in the room, 2
 * the banned ones) as that third argument: so [size] holds the group and [type] the page size here, which
 * [RoomUserListRequest] reads in that order.
 */
class RoomUserListJob(
    private val rankViewModel: RankViewModel,
    private val roomId: Int,
    private val type: Int,
    private val page: Int,
    private val size: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The same job; the continuation argument is the completion R8 lambdas carry, unused. */
    constructor(
        rankViewModel: RankViewModel, roomId: Int, type: Int, page: Int, size: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(rankViewModel, roomId, type, page, size)

    /** Runs [execute] when the job is launched as a coroutine block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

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
                    rankViewModel.onlineUser.postValue(this)
                }
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }
}
