package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** Whether the viewed user is on the own blacklist. */
data class UserBlackListData(
    @SerializedName("is_black")
    val isBlack: Boolean = false
)
