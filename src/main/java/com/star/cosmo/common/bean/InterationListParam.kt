package com.star.cosmo.common.bean

/** Request for one kind of interaction message (likes, comments, follows ...). */
data class InterationListParam(
    val type: Int = 0
)
