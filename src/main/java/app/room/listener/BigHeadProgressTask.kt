package app.room.listener

import android.graphics.Color
import androidx.lifecycle.withResumed
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomLiveFragment
import text.StringCheck

class BigHeadProgressTask(private val fragment: RoomLiveFragment, private val seat: SeatBean) {
    suspend operator fun invoke() {
        // Waits until the fragment is resumed, so binding views are touched only while visible.
        fragment.lifecycle.withResumed {
            // An empty user id means a vacant seat, which is cleared rather than filled.
            if (StringCheck.isEmpty(seat.userId)) {
                fragment.binding.seatView.clearSeat()
            } else {
                seat.userId?.let { id -> fragment.roomViewModel.getOtherUserInfo(id) }
                seat.userAvatar?.let { avatar -> fragment.binding.seatView.showAvatar(avatar) }
                fragment.binding.seatView.tvSeatName.text = seat.userName
                fragment.binding.seatView.tvSeatName.setTextColor(Color.WHITE)
                fragment.binding.seatView.showTalking(seat.isTalk)
                // Defaults to muted and switches to unmuted only when the user is not muted.
                fragment.binding.seatView.setMuteStatus(1)
                if (!seat.isUserMute) {
                    fragment.binding.seatView.setMuteStatus(0)
                }
                // Countdown starts only for an end time still in the future, in epoch
                // milliseconds.
                if (seat.endTime > System.currentTimeMillis()) {
                    fragment.binding.seatView.startCountDown(seat.endTime)
                }
                RoomLiveFragment.applySeatCustomInfo(seat, fragment)
            }
        }
    }
}
