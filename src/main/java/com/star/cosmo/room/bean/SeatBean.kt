package com.star.cosmo.room.bean

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import java.io.Serializable

/**
 * One mic seat as the room UI sees it: the TRTC seat state (used, closed, muted) plus the user
 * on it, filled in later from the user's profile. Index 0 is the big-head (host) seat.
 */
data class SeatBean(
    var index: Int = 0,
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var userNum: String? = null,
    var isUsed: Boolean = false,
    var isClose: Boolean = false,
    var isSeatMute: Boolean = false,
    var isUserMute: Boolean = false,
    var isTalk: Boolean = false,
    //禁麦倒计时结束时间(毫秒)
    var endTime: Long = 0L,
    var seatScore: Int = 0,
    var isOffScore: Boolean = false,
    var customInfo: HashMap<String, ByteArray?>? = null,
    //(UserAct 到期时间, 用户等级)
    var userLevel: Pair<Long, Int> = Pair(0L, 0),
    //(IsActive 到期时间, 主播等级)
    var anchorLevel: Pair<Long, Int> = Pair(0L, 0)
) : Serializable {

    /** A shallow copy, callable from Java without naming every field. */
    fun copy(): SeatBean = copy(index = index)

    /** Empties the seat of its user and of the per-user state. */
    fun reset() {
        userId = null
        userName = null
        userAvatar = null
        userNum = null
        isUsed = false
        isUserMute = false
        isTalk = false
        endTime = 0L
        seatScore = 0
        customInfo = null
        userLevel = Pair(0L, 0)
        anchorLevel = Pair(0L, 0)
    }

    companion object {
        /** Seat [index] of the TRTC seat list; status 1 is taken, 2 is closed. */
        fun convert(seatInfo: TRTCVoiceRoomDef.SeatInfo, index: Int): SeatBean = SeatBean(
            index = index,
            userId = seatInfo.userId,
            isUsed = seatInfo.status == 1,
            isClose = seatInfo.status == 2,
            isSeatMute = seatInfo.mute
        )
    }
}
