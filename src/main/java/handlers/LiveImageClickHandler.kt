package handlers

import android.view.View
import action.ActionDispatcher
import app.ui.handlers.EnterRoomHandler
import com.star.cosmo.common.bean.Room
import com.star.cosmo.main.user.PersonalHomePageActivity

/**
 * Tap on the live badge of a profile: enters the room the user is live in (after the entry check).
 */
class LiveImageClickHandler(private val activity: PersonalHomePageActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val live = activity.getUserCenterData().room?.firstOrNull { it.inRoomStatus == 1 } ?: return
        // EnterRoomHandler closes any open room screen and opens this room once the check passed.
        @Suppress("UNCHECKED_CAST")
        val onChecked = EnterRoomHandler(Room(live.roomId)) as (String) -> Unit
        ActionDispatcher.instance.checkEnterRoom(activity, live.roomId, onChecked)
    }
}
