package roomui

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.GiftListBean
import cn.tjldxq.tuyin.R

/**
 * The gift list of the wish gift picker (room_item_wish cells): picture, name and price; the
 * selected cell shows its selection background.
 */
class GiftAdapter(data: MutableList<GiftListBean.GiftListBeanItem>) :
    BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder>(R.layout.room_item_wish, data) {

    override fun convert(holder: BaseViewHolder, item: GiftListBean.GiftListBeanItem) {
        val gift = item.gift
        holder.getView<android.widget.ImageView>(R.id.iv_img).load(gift?.gift_icon?.ifEmpty { gift.gift_img })
        holder.setText(R.id.tv_name, gift?.name ?: item.box?.name ?: "")
        holder.setText(R.id.tv_num, gift?.gift_diamond?.toString() ?: "")
        holder.setVisible(R.id.iv_select_bg, item.isSelect)
    }
}
