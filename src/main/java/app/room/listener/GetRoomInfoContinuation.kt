package app.room.listener

import com.star.cosmo.room.ui.roombase.RoomCommonViewModel
import kotlinx.coroutines.flow.catch

/** Loads the room info for [roomId] and publishes it to the view model; failures are shown as a toast. */
suspend
fun GetRoomInfoContinuation(viewModel: RoomCommonViewModel, roomId: Int) {
    val repository = viewModel.roomApi
    // Errors thrown upstream, including the request itself, are caught before collect, so they
    // become a toast instead of cancelling the caller.
    repository.request { RoomInfoRequestContinuation(this, roomId, repository) }.catch { GetRoomInfoErrorHandler(it) }.collect(RoomInfoCollector(viewModel))
}
