package adapter

import android.view.View
import cn.tjldxq.tuyin.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order

/**
 * Rows of the official notice list: a header text, or a notice (its text). An order notice (business type
 * 28) shows the room, the order and its price, with a link that opens the room; pages are added
 * by load-more.
 */
class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.message_item_notice), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_order_rooom_click)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        val notice = item.noticeItem
        val order = if (notice != null && notice.isInit()) notice.attachObject as? Order else null
        holder.setText(R.id.title, item.header ?: order?.room_name.orEmpty())
        // A notice that is not an order carries its text as the attach
        holder.setText(R.id.content, order?.order_info ?: notice?.attach.orEmpty())
        holder.setText(R.id.price, if (order != null) order.order_price.toString() else "")
        // create_time is in seconds
        holder.setText(R.id.time, if (order != null) TimeUtils.millis2String(order.create_time * 1000L, "yyyy-MM-dd HH:mm") else "")
        holder.getView<View>(R.id.tv_order_rooom_click).visibility = if (order != null) View.VISIBLE else View.GONE
    }
}
