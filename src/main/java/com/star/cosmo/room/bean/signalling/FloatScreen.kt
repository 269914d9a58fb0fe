package com.star.cosmo.room.bean.signalling

/**
 * One float-screen item queued for display; type is one of the FloatScreenKt codes and says
 * which of gift_msg, loud_speaker, box_gift or common_flutter is set.
 */
data class FloatScreen(
    val type: Int = 0,
    val gift_msg: GiftMsg? = null,
    val loud_speaker: LoudSpeaker? = null,
    val box_gift: BoxGift? = null,
    val sub_type: Int = 0,
    val role_id: Int = 0,
    val remark: String? = null,
    val genre: Int = 0,
    val common_flutter: CommonFlutter? = null
)
