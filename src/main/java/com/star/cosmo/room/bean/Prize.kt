/*
 * Pairs a diamond count with a list of nested Gift entries, each carrying its own num.
 */
package com.star.cosmo.room.bean

data class Prize(
    val diamond: Int,
    val gift_list: List<Gift>
) {
    data class Gift(
        val gift_id: Int,
        val gift_img: String,
        val gift_name: String,
        val gift_price: Int,
        val num: Int
    )
}
