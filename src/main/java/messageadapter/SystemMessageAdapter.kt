package messageadapter

import cn.tjldxq.tuyin.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.XMessage

/**
 * Rows of the system message list: the message text and when it arrived. The screen hands in its
 * own list with setNewInstance.
 */
class SystemMessageAdapter : BaseQuickAdapter<XMessage, BaseViewHolder>(R.layout.message_item_system) {

    override fun convert(holder: BaseViewHolder, item: XMessage) {
        holder.setText(R.id.content, item.remark)
        // createTime is in seconds
        holder.setText(R.id.time, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm"))
    }
}
