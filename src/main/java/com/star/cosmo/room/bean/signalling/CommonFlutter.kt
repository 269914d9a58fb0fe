package com.star.cosmo.room.bean.signalling

/**
 * General float-screen notice ("someone got goods x n"); from_id and from_avatar are filled in
 * from the sender's profile after parsing. marquee_type 3 uses the common banner layout.
 */
data class CommonFlutter(
    var from_id: Int = 0,
    var from_avatar: String? = null,
    val from_name: String = "",
    val title: String = "",
    val banner_bg: String = "",
    val goods_img: String = "",
    val goods_name: String = "",
    val goods_num: Int = 0,
    val goods_price: Int = 0,
    val marquee_type: Int = 0,
    val room_chat_notify: Int = 0,
    val nav_to: Nav_to? = null
)
