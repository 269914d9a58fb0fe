package com.star.cosmo.wallet.bean

/** Whether real-name certification is required before the recharge; the reply's msg says why. */
data class NeedCertification(
    val is_need_certification: Boolean = false,
    val msg: String = ""
)
