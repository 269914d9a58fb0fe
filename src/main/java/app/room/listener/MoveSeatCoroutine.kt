/*
 * Sends a seat-change request built from the room id and the target seat, logging any error and
 * each response message.
 */
package app.room.listener

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

/**
 * 换麦位
 */
suspend fun RoomBaseViewModel.moveSeatCoroutine(seat: Int) {
    // With no room id set, no request is made.
    val roomId = roomId ?: return
    repository.request(
        HoldSeatCall(roomId.toInt(), seat, repository)
    ).catch { t ->
        LogUtils.i(RoomBaseViewModel::class.java.name, t.toString())
    }.collect { response ->
        LogUtils.e(response.msg)
        when (response.code) {

        }
    }
}
