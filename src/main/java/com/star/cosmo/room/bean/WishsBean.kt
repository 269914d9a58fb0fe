package com.star.cosmo.room.bean

/**
 * The wish game's prizes, parsed from ActivityIndex.Rule.gift_detail: bingo_map holds the three
 * wishes under the keys "1" to "3", big_prize the prize for completing all of them.
 */
data class WishsBean(
    val bingo_map: HashMap<String, Bingo> = HashMap(),
    val big_prize: BigPrize = BigPrize()
) {
    data class Bingo(
        val gift_id: Int = 0,
        val gift_img: String = "",
        val gift_name: String = "",
        val gift_price: Int = 0
    )

    data class BigPrize(
        val gift_img: String = "",
        val gift_name: String = "",
        val gift_price: Int = 0
    )
}
