package com.star.cosmo.home.bean

/**
 * A row of the home list; [type] picks the row kind and which fields are set: 0 banners,
 * 1 footprints and own room, 2 a room, 3 category tabs.
 */
class QuickMultipleEntity(
    val type: Int
) {
    var bannerList: MutableList<BannerBean>? = null
    var tabList: MutableList<RoomCategoryBeanItem>? = null
    var room: PartyListBean.Room? = null
    var galnorixList: List<GalnoRixBean>? = null
    /** Whether the row shows its section title. */
    var withTitle: Boolean = false
    /** The user's own room, and whether it is live. */
    var myRoomId: Int = 0
    var isAlive: Boolean = false
}
