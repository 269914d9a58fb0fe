/*
 * Binds each DecorationItem into a decoration grid cell with its image, name, price and validity
 * label. Load-more support comes from LoadMoreModule, and taps on the registered child views are
 * handled by DecorationClickListener.
 */
package app.decoration

import android.widget.ImageView
import android.widget.TextView
import click.visible
import cn.tjldxq.tuyin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.DecorationItem

class DecorationAdapter :
    BaseQuickAdapter<DecorationItem, BaseViewHolder>(
        R.layout.mine_decoration_recyclerview_item,

        ), LoadMoreModule  {
    init {
        mapOf(
            Pair(1, "永久"),
            Pair(2, "15天"),
            Pair(3, "30天"),
            Pair(4, "90天"),
            Pair(10, "1天"),
        )
        // Registering these three views sends their taps to the adapter's item-child click
        // listener, where DecorationClickListener tells them apart by view id.
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }

    override fun convert(holder: BaseViewHolder, item: DecorationItem) {
        val imgUrl = item.goodsImage
        val goods = holder.getView<ImageView>(R.id.goods)
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        val price = holder.getView<TextView>(R.id.price)
        val expire = holder.getView<TextView>(R.id.tv_unRead_msg)
        // The label is set visible on every bind, so a recycled holder that was hidden before
        // shows it again.
        expire.visible(true)
        // A days value of -1 shows the permanent label, and any other value is shown as a count,
        // e.g. 15 becomes 15天.
        expire.text = if (item.days == -1) "永久" else "${item.days}天"
        goods.loadImage(imgUrl)
        goodsName.text = item.goodsName
        price.text = "${item.price}"
    }

}
