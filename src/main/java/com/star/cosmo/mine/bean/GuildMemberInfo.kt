package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** A guild member; [permitPrivateChat] is 1 while members may chat with them privately. */
data class GuildMemberInfo(
    @SerializedName("user_id")
    val userId: Int = 0,
    val nickname: String = "",
    @SerializedName("user_number")
    val userNumber: String = "",
    /** The member's room, 0 or less when none. */
    @SerializedName("room_id")
    val roomId: Int = 0,
    @SerializedName("permit_private_chat")
    var permitPrivateChat: Int = 0
) {
    /** Flips [permitPrivateChat] locally, before the change is sent. */
    fun updateChat() {
        permitPrivateChat = if (permitPrivateChat == 1) 0 else 1
    }
}
