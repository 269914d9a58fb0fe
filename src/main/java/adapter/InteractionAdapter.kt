package adapter

import android.widget.ImageView
import cn.tjldxq.tuyin.R
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage

/**
 * Rows of an interaction message list (likes, comments, follows): the sender's avatar and name
 * when the attachment names them, the message text and its time. The row and the avatar report
 * child clicks.
 */
class InteractionAdapter(messages: MutableList<XMessage>) :
    BaseQuickAdapter<XMessage, BaseViewHolder>(R.layout.message_item_interaction, messages) {

    init {
        addChildClickViewIds(R.id.itemPanel, R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: XMessage) {
        val body = if (item.isInit()) item.attachObject as? AttachBody else null
        holder.getView<ImageView>(R.id.avatar).load(body?.fromUserId?.avatar) {
            crossfade(true)
            placeholder(R.mipmap.common_ic_launcher)
            error(R.mipmap.common_ic_launcher)
            transformations(CircleCropTransformation())
        }
        holder.setText(R.id.nickname, body?.fromUserId?.userNickname.orEmpty())
        holder.setText(R.id.content, item.remark)
        // createTime is in seconds
        holder.setText(R.id.time, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm"))
    }
}
