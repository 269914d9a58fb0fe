/*
 * Runs the request built by GetUserIsLiveRoomCoroutine through repository.request and prints and
 * swallows any error from that flow. Each reply goes to a private collector that writes its
 * room_id into viewModel.level.
 */
package mine

import com.google.gson.JsonObject
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class UserIsLiveRoomContinuation(private val viewModel: MineViewModel) {
    suspend fun run() { viewModel.repository.request(GetUserIsLiveRoomCoroutine(viewModel.repository))
        .catch { e -> e.printStackTrace() }
        .collect(UserIsLiveRoomCollector(viewModel))
    }

    private class UserIsLiveRoomCollector(private val viewModel: MineViewModel) : FlowCollector<BaseResponse<JsonObject>> {
        override suspend fun emit(value: BaseResponse<JsonObject>) {
            // A missing data object or a missing room_id field yields 0.
            viewModel.level.value = value.data?.get("room_id")?.asInt ?: 0 // 处理返回
        }
    }
}
