/*
 * Holds one gift message as fields: the gift's details, the sender's id, nickname and avatar, room
 * heat figures, a list of per-seat entries and a block of six integer flags, with both nested
 * types kept as plain immutable values.
 */
package com.star.cosmo.room.bean.signalling

import com.star.cosmo.room.bean.Wish

/**
 * Only wish_list and cp_list are var and nullable, so they alone may be missing or replaced after
 * the object is built.
 */
data class GiftMsg(
    val diff_prev_score: Int,
    val form_user_id: Int,
    val gift_gif: String,
    val gift_id: Int,
    val gift_name: String,
    val gift_img: String,
    val gift_number: Int,
    val gift_diamond: Int,
    val gift_extra_cfg: GiftExtraCfg,
    val form_nickname: String,
    val form_avatar: String,
    val heat_value: Int,
    val rank: Int,
    val room_id: Int,
    val is_need_screen: Boolean,
    val screen_position: Int,
    val user_seat_list: List<UserSeat>,
    var wish_list:List<Wish>?,
    var cp_list:List<Cp>?
) {
    data class UserSeat(
        val seat_number: Int,
        val seat_score: Int,
        val to_user_id: Int,
        val to_nickname: String,
        val to_avatar: String
    )

    data class GiftExtraCfg(
        val room_banner_notify: Int,
        val room_middle_notify: Int,
        val room_chat_notify: Int,
        val lottery_room_banner_notify: Int,
        val lottery_room_middle_notify: Int,
        val lottery_room_chat_notify: Int
    )


}
