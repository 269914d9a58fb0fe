package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** The own full profile as shown on the mine tab and the profile edit screen. */
data class UserInfoBean(
    @SerializedName("user_id")
    var userId: Int = 0,
    val user_number: String = "",
    val is_pretty_number: Boolean = false,
    var nickname: String = "",
    var avatar: String = "",
    /** 1 male, 2 female, anything else unknown. */
    val sex: Int = 0,
    val year: Int = 0,
    /** Month and day of birth, shown after [year]. */
    val birthday: String = "",
    val job: String = "",
    val hometown: String = "",
    val private_sign: String = "",
    /** Album image URLs, comma separated. */
    val album: String = "",
    val user_level: Int = 0,
    val user_level_active: Boolean = false,
    val live_level: Int = 0,
    val live_level_active: Boolean = false,
    val identity_verified: Int = 0,
    /** The user's own rooms. */
    val room: List<Room> = emptyList()
) {
    data class Room(
        val room_id: Int = 0,
        val in_room_status: Int = 0
    )
}
