package com.star.cosmo.common.event

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * A line for the room's public screen. [type] tells what it is (0 text, 1/3 notice, 4 user entered,
 * 6 gift, 7 box gift, 9 sticker, 10 loudspeaker, 11 box prize ...); the gift fields are only set
 * for gift-like types.
 */
class RoomMsgEvent(
    /** The text of the line, kept as [msg]. */
    msg_text: String,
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
    val msg: String = msg_text

    /**
     * The defaults-by-mask form: bit i of [mask] set means parameter i takes its default, as in
     * the constructor Kotlin generates for default arguments; [marker] is not read.
     */
    constructor(
        msg: String,
        type: Int,
        giftUrl: String?,
        num: Int?,
        userInfo: TRTCVoiceRoomDef.UserInfo?,
        giftName: String?,
        value: Int?,
        remark: String?,
        subType: Int,
        toUserId: String?,
        isAllServerMsg: Boolean,
        fromRoomID: Int,
        boxType: Int,
        mask: Int,
        marker: Any?
    ) : this(
        msg,
        type,
        if (mask and 4 != 0) null else giftUrl,
        if (mask and 8 != 0) null else num,
        if (mask and 16 != 0) null else userInfo,
        if (mask and 32 != 0) null else giftName,
        if (mask and 64 != 0) null else value,
        if (mask and 128 != 0) null else remark,
        if (mask and 256 != 0) 0 else subType,
        if (mask and 512 != 0) null else toUserId,
        if (mask and 1024 != 0) false else isAllServerMsg,
        if (mask and 2048 != 0) 0 else fromRoomID,
        if (mask and 4096 != 0) 0 else boxType
    )

    /** The image carried by the message (the sticker for type 9). */
    val url: String?
        get() = giftUrl
}
