package com.star.cosmo.common.event

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * A line for the room's public screen. [type] tells what it is (0 text, 1/3 notice, 4 user entered,
 * 6 gift, 7 box gift, 9 sticker, 10 loudspeaker, 11 box prize ...); the gift fields are only set
 * for gift-like types.
 */
class RoomMsgEvent(
    val msg: String,
    val type: Int,
    /** Gift image, or the sticker image for type 9. */
    val giftUrl: String? = null,
    val num: Int? = null,
    val userInfo: TRTCVoiceRoomDef.UserInfo? = null,
    val giftName: String? = null,
    /** Diamond value of one gift. */
    val value: Int? = null,
    val remark: String? = null,
    val subType: Int = 0,
    val toUserId: String? = null,
    /** True when the message comes from a server-wide broadcast rather than this room. */
    val isAllServerMsg: Boolean = false,
    val fromRoomID: Int = 0,
    val boxType: Int = 0
) {
    /** The image carried by the message (the sticker for type 9). */
    val url: String?
        get() = giftUrl
}
