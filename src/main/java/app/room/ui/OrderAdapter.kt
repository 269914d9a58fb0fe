package app.room.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.OrderListBean

/** The room's dispatch orders, a page at a time (load more); each row shows the order's text and price and whether it is finished. */
class OrderAdapter(data: MutableList<OrderListBean.Order>) :
    BaseQuickAdapter<OrderListBean.Order, BaseViewHolder>(android.R.layout.simple_list_item_2, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderListBean.Order) {
        holder.setText(android.R.id.text1, "${item.order_info} · ${item.order_price}")
        holder.setText(android.R.id.text2, if (item.status == STATUS_FINISHED) "已完成" else "进行中")
    }

    companion object {
        /** Status of a finished order. */
        const val STATUS_FINISHED = 2
    }
}
