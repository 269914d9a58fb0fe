package com.star.cosmo.room.bean

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * One row of the room chat. It is the sender's user info (id, name, avatar, level, custom info,
 * copied from [userInfo]) plus the message: type picks the row layout, gift rows (7, 11) also
 * carry gift name, value (amount) and count.
 */
data class MessageEntity(
    val userInfo: TRTCVoiceRoomDef.UserInfo? = null,
    val msg: String? = null,
    val giftUrl: String = "",
    val num: Int = 0,
    val type: Int = 0,
    val amount: Int = 0,
    val count: Int = 0,
    val giftName: String = "",
    val remark: String? = null,
    val subType: Int = 0,
    val toUserId: String? = null,
    val isAllServer: Boolean = false,
    val fromRoomId: Int = 0,
    val boxType: Int = 0
) : TRTCVoiceRoomDef.UserInfo() {
    init {
        if (userInfo != null) {
            userId = userInfo.userId
            userName = userInfo.userName
            userAvatar = userInfo.userAvatar
            userLevel = userInfo.userLevel
            customInfo = userInfo.customInfo
        }
    }
}
