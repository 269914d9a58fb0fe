package app.decoration

import android.widget.ImageView
import android.widget.TextView
import cn.tjldxq.tuyin.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.GoodsItem

/**
 * Grid of the user's backpack goods of one type: icon, name, the time left (end time in epoch
 * seconds, 0 or less meaning permanent) and a button that reads "取消使用" for the goods in use and
 * "使用" otherwise. Only the button reports child clicks.
 */
class GoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.mine_decoration_recyclerview_item),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.buyPanel)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        holder.getView<ImageView>(R.id.goods).load(item.goodsIcon)
        holder.getView<TextView>(R.id.goodsName).text = item.goodsName
        holder.getView<TextView>(R.id.tv_unRead_msg).text = remainingText(item.goodsEndTime)
        holder.getView<TextView>(R.id.price).text = if (item.isActived) "取消使用" else "使用"
    }

    /** "永久" for goods without an end, otherwise the whole days left, at least 0, e.g. "3天". */
    private fun remainingText(endTime: Long): String {
        if (endTime <= 0) {
            return "永久"
        }
        val secondsLeft = endTime - System.currentTimeMillis() / 1000
        val days = if (secondsLeft <= 0) 0 else (secondsLeft + 86399) / 86400
        return "${days}天"
    }
}
