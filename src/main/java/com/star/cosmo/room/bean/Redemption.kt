package com.star.cosmo.room.bean

/**
 * What a redemption (box opening, wish reward) gave the user.
 */
data class Redemption(
    val gift_list: List<Gift> = emptyList()
) {
    data class Gift(
        val gift_img: String = "",
        val gift_name: String = "",
        val num: Int = 0
    )
}
