package app.room.ui

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.tjldxq.tuyin.R
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.room.view.WishItemView

/**
 * Gift wall on a user's card in a room and on the gift wall page: each gift the user received,
 * with its count. The page appends further pages through the load-more module.
 */
class GiftWallAdapter(gifts: MutableList<GiftWallItem> = ArrayList()) :
    BaseQuickAdapter<GiftWallItem, BaseViewHolder>(R.layout.room_item_box_obtain_wish, gifts), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GiftWallItem) {
        val itemView = holder.getView<WishItemView>(R.id.wiv)
        itemView.setWishState(WishItemView.WishItemState.DISABLE_BTN)
        itemView.image.load(item.giftImg)
        itemView.name.text = item.name
        // The count is not a price, so the coin icon is removed.
        itemView.price.text = "x${item.num}"
        itemView.price.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }
}
