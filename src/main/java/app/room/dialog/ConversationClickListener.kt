package app.room.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/** A tap on a conversation of the room's message sheet opens that one-to-one chat. */
class ConversationClickListener(private val dialog: MessageListDialog) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val conversation = adapter.getItem(position) as ConversationInfo
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
            .withInt("chatType", 1)
            .withString("chatId", conversation.id)
            .navigation()
        // The sheet closes once the chat is opening.
        dialog.dismiss()
    }
}
