/*
 * Shows one SeatBean on the room screen's big-head avatar once the fragment is resumed. An empty
 * user id clears the seat; otherwise it requests that user's info and sets the avatar, name,
 * talking and mute state, the countdown and the custom seat info. It is a suspend function over a
 * CoroutineScope, so it can be launched directly, and the continuation argument is unused.
 */
package app.room.listener

import android.graphics.Color
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import binding.RoomFragmentBaseRoomBinding
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.avatar.AvatarView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.star.cosmo.room.ui.roombase.RoomFragment

class BigHeadProgressTask(private val fragment: RoomFragment, private val seat: SeatBean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits until the fragment is resumed before touching any view.
        fragment.lifecycle.withResumed {
            if (seat.userId.isNullOrEmpty()) {
                fragment.binding.seatView.clearSeat()
            } else {
                seat.userId?.let { id -> fragment.roomViewModel.getOtherUserInfo(id) }
                seat.userAvatar?.let { avatar -> fragment.binding.seatView.showAvatar(avatar) }
                fragment.binding.seatView.tvSeatName.text = seat.userName
                fragment.binding.seatView.tvSeatName.setTextColor(Color.WHITE)
                fragment.binding.seatView.showTalking(seat.isTalk)
                // Mute status ends as 1 when the user is muted and 0 otherwise.
                fragment.binding.seatView.setMuteStatus(1)
                if (!seat.isUserMute) {
                    fragment.binding.seatView.setMuteStatus(0)
                }
                // The countdown starts only for a future end time, so an end time of 0 or one in
                // the past skips it.
                if (seat.endTime > System.currentTimeMillis()) {
                    fragment.binding.seatView.startCountDown(seat.endTime)
                }
                RoomFragment.applySeatCustomInfo(seat, fragment)
            }
        }
    }
}

/** The big-head seat of the room screen's binding (RoomFragment's binding is a RoomFragmentBaseRoomBinding). */
private val ViewBinding.seatView: AvatarView
    get() = (this as RoomFragmentBaseRoomBinding).imgHead
