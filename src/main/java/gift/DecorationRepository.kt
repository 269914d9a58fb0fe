package gift

import com.star.cosmo.room.bean.DecorationBean

/**
 * Finds which of a user's decorations (goods id to expiry time, as carried in the user's custom
 * info) to show on the personal card: its card animation and its label picture.
 */
class DecorationRepository private constructor() {

    /** Gives [callback] the worn personal-card decoration (an SVGA animation), or null. */
    fun loadDecorationSvga(userMall: Map<Int, Long>, callback: (DecorationBean.DecorationBeanItem?) -> Unit) {
        findWorn(userMall.entries.toList(), 0, DecorationManager.TYPE_PERSON_CARD, callback)
    }

    /** Gives [callback] the worn label decoration (a picture shown beside the levels), or null. */
    fun loadDecorationLabels(userMall: Map<Int, Long>, callback: (DecorationBean.DecorationBeanItem?) -> Unit) {
        findWorn(userMall.entries.toList(), 0, TYPE_LABEL, callback)
    }

    /** Walks the goods one by one until one of [goodsType] that has not expired is found. */
    private fun findWorn(
        goods: List<Map.Entry<Int, Long>>,
        index: Int,
        goodsType: Int,
        callback: (DecorationBean.DecorationBeanItem?) -> Unit
    ) {
        if (index >= goods.size) {
            callback(null)
            return
        }
        val manager = DecorationManager.companion.getInstance()
        val (id, expire) = goods[index]
        manager.getDecorationItem(id) { item ->
            if (item != null && item.goods_type == goodsType && manager.isEffective(expire)) {
                callback(item)
            } else {
                findWorn(goods, index + 1, goodsType, callback)
            }
        }
    }

    companion object {
        /** Goods type of label decorations. */
        const val TYPE_LABEL = 7

        private val shared by lazy { DecorationRepository() }

        @JvmStatic
        fun getInstance(): DecorationRepository = shared
    }
}
