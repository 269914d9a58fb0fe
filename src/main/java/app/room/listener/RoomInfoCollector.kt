package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Collector of [GetRoomInfoContinuation]: stores the response data in the view model. */
class RoomInfoCollector(private val viewModel: RoomCommonViewModel) : FlowCollector<BaseResponse<*>> {
    override suspend fun emit(value: BaseResponse<*>) {
        // A response whose data is null throws here, inside collect, after the catch operator.
        viewModel.roomInfo.value = value.data!!
    }
}
