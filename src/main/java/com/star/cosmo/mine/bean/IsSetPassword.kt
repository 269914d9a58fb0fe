package com.star.cosmo.mine.bean

/** Whether the user has set a payment password. */
data class IsSetPassword(
    val is_set: Boolean = false
)
