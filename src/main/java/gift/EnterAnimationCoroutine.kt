/*
 * Goes through a map of decoration ids to values and passes each item to the callback when its
 * goods type is 4 and the manager judges its value effective.
 */
package gift

import com.star.cosmo.room.bean.DecorationBean

/**
 * 进场动画
 */
internal suspend fun enterAnimationCoroutine(map: Map<Int, Long>?, decorationManager: DecorationManager, callback: ((decoration:DecorationBean.DecorationBeanItem) -> Unit)? ) {
    // A null map produces no callbacks.
    if (map!=null) {
        for (entry in map){
            // The lookup may return a null item, which is skipped.
            decorationManager.getDecorationItem(entry.key){ item: DecorationBean.DecorationBeanItem? ->
                if (item!=null &&  item.goods_type==4 && decorationManager.isEffective(entry.value)){

                    callback?.invoke(item)
                }
            }
        }
    }
}
