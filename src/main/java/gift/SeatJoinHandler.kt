/*
 * Opens the personal-info dialog for one user once the room's user list arrives. The handler is
 * itself a function over that list: it finds the user by id, locates their seat in the room state,
 * copies profile fields into a fresh SeatBean, and passes it to the dialog as arguments. It does
 * nothing when the user is not in the list.
 */
package gift

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.getStringFromByte
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.SeatBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import app.room.dialog.PersonalInfoDialog as VoiceRoomPersonalDialog
import gift.RoomManager as RoomStateHolder

/**
 * Looks up the given user among the room users and opens the personal dialog for that user's seat.
 */
class SeatJoinHandler(
    private val userId: String,
) : (List<TRTCVoiceRoomDef.UserInfo>) -> Unit {
    override fun invoke(users: List<TRTCVoiceRoomDef.UserInfo>) {
        val userInfo = users.firstOrNull { it.userId == userId }
        if (userInfo != null) {
            val roomStateHolder = RoomStateHolder.getInstance()
            // userId must be numeric, since toInt throws otherwise; converting back with toString
            // turns forms such as "07" into "7" before seats are matched.
            val userIdInt = userId.toInt()
            var seatBean = roomStateHolder.seatList
                .filter { it.userId == userIdInt.toString() }
                .getOrNull(0)
            // Falls back to the big-head seat only when no regular seat matches; when neither
            // matches, index becomes 0.
            if (seatBean == null) {
                val bigHeadBean = roomStateHolder.bigHeadSeat
                if (bigHeadBean.userId == userIdInt.toString()) seatBean = bigHeadBean
            }
            val seatBeanNew = SeatBean().apply {
                userName = userInfo.userName
                userAvatar = userInfo.userAvatar
                this.userId = userInfo.userId
                index = seatBean?.index ?: 0
                userNum = userInfo.customInfo?.getStringFromByte("UserNum")
                // Each pair puts a customInfo value parsed as a number, or 0 when absent, first.
                userLevel = Pair(userInfo.customInfo?.getStringFromByte("UserAct")?.toLong() ?: 0L, userInfo.userLevel)
                anchorLevel = Pair(userInfo.customInfo?.getStringFromByte("IsActive")?.toLong() ?: 0L, userInfo.customInfo?.getStringFromByte("level")?.toInt() ?: 0)
            }
            val userMallTemp = userInfo.customInfo?.convertMap("UserMall")
            // The cast throws unless the top activity is a FragmentActivity.
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            val fragment = VoiceRoomPersonalDialog().also {
                it.arguments = Bundle().apply {
                    putSerializable("seatBean", seatBeanNew)
                    // With no UserMall entry this stores the text "null", since toString on a null
                    // receiver returns that string.
                    putString("map", userMallTemp?.toJson().toString())
                    putString("userid", seatBeanNew.userId)
                }
                it.onSeatSelected = SeatClickHandler(seatBeanNew)
            }
            fragment.show(activity.supportFragmentManager, fragment.tag)
        }
    }
}
