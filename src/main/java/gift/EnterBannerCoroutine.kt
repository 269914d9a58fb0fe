/*
 * Goes through a map of decoration ids to values and passes each item to the callback when its
 * goods type is 2 and its value is effective.
 */
package gift

import com.star.cosmo.room.bean.DecorationBean

internal suspend fun enterBannerCoroutine(map: Map<Int, Long>?, decorationManager: DecorationManager, callback: ((decoration:DecorationBean.DecorationBeanItem) -> Unit)? ) {
    if (map!=null) {
        for (entry in map){
            // Null items, other goods types and values that are not effective are skipped. A null
            // callback drops matches silently.
            decorationManager.getDecorationItem(entry.key){ item: DecorationBean.DecorationBeanItem? ->
                if (item!=null && item.goods_type==2 && decorationManager.isEffective(entry.value)){
                    callback?.invoke(item)
                }
            }
        }
    }
}
