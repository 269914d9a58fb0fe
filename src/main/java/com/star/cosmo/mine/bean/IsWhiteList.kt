package com.star.cosmo.mine.bean

/** Whether the user is on the white list for transferring diamonds. */
data class IsWhiteList(
    val is_white_list: Boolean = false
)
