package com.star.cosmo.main.bean

/**
 * The guard relations that can be bought: a plain JSON array.
 */
class CpConfig : ArrayList<CpConfig.CpConfigItem>() {
    /**
     * price in diamonds for keep_days days.
     */
    data class CpConfigItem(
        val price: Int = 0,
        val keep_days: Int = 0
    )
}
