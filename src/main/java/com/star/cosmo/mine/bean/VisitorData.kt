package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** An entry of the visitor list or of the own visit log. */
data class VisitorData(
    @SerializedName("user_id")
    val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = ""
)
