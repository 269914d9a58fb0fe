package com.star.cosmo.mine.bean

/** Whether the user has passed real-name certification. */
data class UserCertification(
    val identity_verified: Int = 0
)
