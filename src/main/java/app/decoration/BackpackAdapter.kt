/*
 * Renders backpack goods as list rows, showing each item's icon and name, hiding the price,
 * choosing the button background by whether the item is active, and showing a remaining-time
 * label. onCreateViewHolder adjusts the layout once per created holder, and convert fills in item
 * data on every bind. The button panel, image and row are registered as child-click views, so taps
 * on them go to the adapter's child-click listener. formatRemainingTime works in epoch seconds and
 * returns an empty string once the end time has passed, which keeps the label hidden.
 */
package app.decoration

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import cn.tjldxq.tuyin.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.loadImage
import com.chad.library.adapter.base.module.LoadMoreModule
import click.setVisible
import java.util.Calendar

class BackpackAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.mine_decoration_backpack_item), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val ivGoods = holder.getView<ImageView>(R.id.goods)
        val iv_dia = holder.getView<ImageView>(R.id.iv_dia)
        val tvName = holder.getView<TextView>(R.id.goodsName)
        val tvPrice = holder.getView<TextView>(R.id.price)
        val tv_unRead_msg = holder.getView<TextView>(R.id.tv_unRead_msg)
        val layout = holder.getView<ConstraintLayout>(R.id.goodsPanel)
        // 渲染图片资源
        ivGoods.loadImage(item.getGoodsIcon())
        // 渲染其他文本文字
        tvName.text = item.getGoodsName()
        // The price is hidden for every backpack row, so the centering in onCreateViewHolder only
        // matters for other uses of this layout.
        tvPrice.setVisible(false)
        // 触发渲染按钮
        if (item.isActived) {
            // 在使用
            holder.getView<View>(R.id.buyPanel).setBackgroundResource(R.mipmap.mine_decoration_use)
        } else {
            // Only this branch sets the row background; the active branch leaves it as it was.
            layout.setBackgroundResource(R.drawable.common_shape_bg_white_corners_16)
            holder.getView<View>(R.id.buyPanel).setBackgroundResource(R.mipmap.mine_decoration_stop)
        }
        // Both views are hidden first so a recycled row never keeps the previous item's label or
        // icon.
        tv_unRead_msg.setVisible(false)
        iv_dia.setVisible(false)
        // An empty result means the end time has passed, and the label stays hidden.
        if (formatRemainingTime(item.getGoodsEndTime()).isNotEmpty()) {
            tv_unRead_msg.setVisible(true)
            tv_unRead_msg.text = formatRemainingTime(item.getGoodsEndTime())
        }
    }

    /**
     * This runs once per created holder, not on every bind, so layout tweaks here apply to every
     * row that reuses the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val price = holder.getView<TextView>(R.id.price)
        val buyPanel = holder.getView<LinearLayoutCompat>(R.id.buyPanel)
        buyPanel.setGravity(Gravity.CENTER)
        val params = price.layoutParams as LinearLayoutCompat.LayoutParams
        params.marginStart = 0
        params.gravity = Gravity.CENTER
        price.layoutParams = params
        return holder
    }

    companion object {
        @JvmStatic
        fun formatRemainingTime(endTime: Long): String {
            // endTime must be in epoch seconds, because the current time is also converted to
            // seconds here.
            val currentTime = System.currentTimeMillis() / 1000

            var difference = endTime - currentTime
            if (difference < 0) {
                return ""
            }
            // Example: a difference of 90061 s gives 1 day, then 3661 s left gives 1 hour, then 61
            // s left gives 1 minute, so the result is "1 天". 5400 s gives "1 小时", and 59 s gives
            // "0 分钟".
            val days = difference / (24 * 3600)
            difference %= (24 * 3600)
            val hours = difference / 3600
            difference %= 3600
            val minutes = difference / 60

            return when {
                days < 1 -> {
                    if (hours >= 1) {
                        "$hours 小时"
                    } else {
                        "$minutes 分钟"
                    }
                }
                else -> {
                    // Only the year is changed, so the cutoff keeps today's month, day and time in
                    // 2099. Any end time after that shows "永久" instead of a day count.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, 2099)
                    if (endTime > calendar.timeInMillis / 1000) {
                        "永久"
                    } else {
                        "$days 天"
                    }
                }
            }
        }
    }
}
