/*
 * Binds each conversation row: the avatar loads from the icon URL with a default placeholder, the
 * title fills the nickname, and the content shows the unread count.
 */
package app.room.ui

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.tjldxq.tuyin.R
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/** The user's one-to-one IM conversations, as listed in the room's message sheet. */
class ConversationAdapter(data: MutableList<ConversationInfo>) :
    BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.message_item_interaction, data) {

    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        holder.getView<ImageView>(R.id.avatar).load(item.iconUrl) {
            placeholder(R.drawable.room_default_avatar)
        }
        holder.setText(R.id.nickname, item.title)
        // An unread count of zero or less shows an empty line instead of a count.
        holder.setText(R.id.content, if (item.unRead > 0) "${item.unRead}条未读消息" else "")
        // The time is always cleared, so a recycled row never keeps an old time.
        holder.setText(R.id.time, "")
    }
}
