package com.star.cosmo.room.bean

/**
 * The gift panel's data (v1/gift/index) or the user's gift bag (v1/gift/bag): gifts and blind
 * boxes. The panel shows them wrapped one by one in a [GiftListBeanItem].
 */
data class GiftListBean(
    val gift: List<Gift>? = null,
    val box: List<Box>? = null
) {
    /**
     * One cell of the gift panel: a gift or a box, with the panel's selection state.
     * num is how many of it were picked (wish lists), isFromBag marks a gift taken from the bag,
     * wishList the wishes a wish gift stands for.
     */
    data class GiftListBeanItem(
        val gift: Gift? = null,
        val box: Box? = null,
        var num: Int = 1,
        var isSelect: Boolean = false,
        var isFromBag: Boolean = false,
        val wishList: List<Wish>? = null
    ) {
        /** The id of the gift in this cell, null for a box. */
        val id: Int?
            get() = gift?.gift_id
    }

    data class Gift(
        val gift_id: Int = 0,
        val name: String = "",
        val gift_img: String = "",
        val gift_icon: String = "",
        val gift_gif: String = "",
        val gift_diamond: Int = 0,
        val nobel_level: Int = 0,
        //背包中的数量
        val bag_num: Int = 0
    )

    /**
     * A blind box; pre_svga is the opening animation cached ahead of time.
     */
    data class Box(
        val id: Int = 0,
        val name: String = "",
        val pre_svga: String = ""
    )
}
