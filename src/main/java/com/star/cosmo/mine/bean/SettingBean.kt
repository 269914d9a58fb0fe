package com.star.cosmo.mine.bean

/** A privacy switch: which one ([profile_flag]) and whether it is on ([setting_flag]). */
data class SettingBean(
    val profile_flag: Int = 0,
    val setting_flag: Int = 0
)
