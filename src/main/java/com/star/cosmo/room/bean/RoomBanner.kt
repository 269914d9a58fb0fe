package com.star.cosmo.room.bean

/**
 * The game banners of a room. Only banners with state 1 are shown; category picks what a tap
 * opens (1 singing game, 2 web page, 5 wish, 6 capsule toys) and navi where; img_url is
 * the image a page shows.
 */
data class RoomBanner(
    val banner_list: List<Banner>? = null
) {
    data class Banner(
        val img_url: String = "",
        val category: Int = 0,
        val state: Int = 0,
        val navi: Navi = Navi()
    ) {
        /**
         * params is the activity id as text, url the web page.
         */
        data class Navi(
            val params: String = "",
            val url: String = ""
        )
    }
}
