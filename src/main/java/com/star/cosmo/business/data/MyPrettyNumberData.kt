package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/** A pretty number the user owns, valid between the two epoch-second times. */
data class MyPrettyNumberData(
    val number: Int = 0,
    @SerializedName("start_time")
    val startTime: Long = 0,
    @SerializedName("end_time")
    val endTime: Long = 0,
    /** True while the number is in use. */
    @SerializedName("is_actived")
    val isActived: Boolean = false
)
