package mine

import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.checkUserIsLiveRoom() {
    // Errors are only printed, so a failed request leaves count unchanged rather than posting
    // zero.
    repository.request(checkUserIsLiveRoomRequest(repository)).catch {
        it.printStackTrace()
    }.collect {
        val result = (it as BaseResponse<*>).data as JsonObject?
        // A missing payload or missing "room_id" means the user is in no room
        val roomId = result?.get("room_id")?.asInt ?: 0
        // Posts zero for "no room", so callers must treat zero as not in a live room.
        count.postValue(roomId)

    }
}
