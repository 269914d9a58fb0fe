package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** A pending request to join ([type] 0) or to leave the guild. */
data class ApplyGuildItem(
    val id: Int = 0,
    val type: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    @SerializedName("user_number")
    val userNumber: String = "",
    /** Epoch seconds. */
    @SerializedName("create_time")
    val createTime: Long = 0
)
