package roomlogic

import android.graphics.Color
import androidx.lifecycle.withResumed
import app.binding2.PaipaiRoomBinding
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the big-head (host) seat on PaipaiRoomFragment's big-head avatar once the fragment is
 * resumed: an empty seat is cleared; an occupied one gets the user's avatar, name, talking and mute
 * state, mute countdown and decorations, and the user's profile is requested for the follow state.
 */
class BigHeadCoroutine(
    private val fragment: PaipaiRoomFragment,
    private val seat: SeatBean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lifecycle.withResumed {
            val bigHead = (fragment.binding as PaipaiRoomBinding).imgHead
            val userId = seat.userId
            if (userId.isNullOrEmpty()) {
                bigHead.clearSeat()
                return@withResumed
            }
            fragment.viewModel.getOtherUserInfo(userId)
            seat.userAvatar?.let { bigHead.showAvatar(it) }
            bigHead.tvSeatName.text = seat.userName
            bigHead.tvSeatName.setTextColor(Color.WHITE)
            bigHead.showTalking(seat.isTalk)
            // Muted unless the user has not muted himself.
            bigHead.muteStatus = if (seat.isUserMute) 1 else 0
            if (seat.endTime > System.currentTimeMillis()) {
                bigHead.startCountDown(seat.endTime)
            }
            PaipaiRoomFragment.updateUserMall(fragment, seat)
        }
    }
}
