package room.message

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util.dp2px
import cn.tjldxq.tuyin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.Order

/**
 * Official notices of the room message page. A row shows a header text or a notice; a notice
 * that carries a room order (business type 28) also shows a "go to room" action, whose clicks
 * reach the child-click listener (id tv_order_rooom_click). Rows are built in code.
 */
class MessageAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(0), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_order_rooom_click)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(dp2px(12f), dp2px(8f), dp2px(12f), dp2px(8f))
        }
        row.addView(TextView(context).apply {
            id = R.id.tv_content
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        })
        row.addView(TextView(context).apply {
            id = R.id.tv_order_rooom_click
            gravity = Gravity.END
            setTextColor(Color.parseColor("#D6F75C"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            text = "进入房间"
        })
        return createBaseViewHolder(row)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        val notice = item.noticeItem
        val order = if (notice != null && notice.isInit()) notice.attachObject as? Order else null
        val content = when {
            notice == null -> item.header.orEmpty()
            order != null -> "${order.room_name} ${order.order_info}"
            else -> notice.attach
        }
        holder.setText(R.id.tv_content, content)
        // Only order notices can open their room.
        holder.setGone(R.id.tv_order_rooom_click, order == null)
    }
}
