package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** One of the logged-in user's own rooms, cached after the profile loads. */
data class Room(
    @SerializedName("room_id")
    val roomId: Int = 0
)
