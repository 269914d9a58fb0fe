/*
 * Handles taps on child views of rows in an interaction message list. The tapped position is
 * looked up in fragment.messages, and the action depends on the type of that XMessage's
 * attachment. For an AttachBody, the item panel shows a loading dialog and launches
 * FetchMomentDetailCoroutine on the fragment's SystemMessageViewModel, with a CommentJumpCallback
 * holding the fragment and that dialog; the avatar opens the sender's home page. Any other
 * attachment is cast to AttachAttentionBody, and only its avatar reacts.
 */
package message

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import cn.tjldxq.tuyin.R
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.message.ui.interaction.InteractionFragment
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import coroutine.launch
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import click.getClickedId
import message.interaction.CommentJumpCallback
import message.interaction.FetchMomentDetailCoroutine

class MessageItemClickListener(val fragment: InteractionFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter position is used directly as an index into fragment.messages, so the two
        // lists must stay in the same order.
        val item = (fragment.messages[position] as XMessage).let { it.attachObject }
        when (item) {
            is AttachBody -> {
                when (view.getClickedId()) {
                    R.id.itemPanel -> {
                        // The dialog is shown before the fetch starts and is handed to the
                        // callback together with the fragment.
                        val dialog = fragment.loadingDialog()
                        dialog.show()
                        val viewModel = fragment.viewModel.value as SystemMessageViewModel
                        viewModel.launch(FetchMomentDetailCoroutine(viewModel,
                            item.momentsId,
                            CommentJumpCallback(
                                fragment, dialog
                            ), null))
                    }
                    R.id.avatar -> {
                        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon",
                            item.fromUserId.userId)
                            .navigation(fragment.requireActivity())
                    }
                }
            }
            else -> {
                // An attachment of any other type throws here.
                val body = item as AttachAttentionBody
                when (view.getClickedId()) {
                    R.id.avatar -> {
                        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", body.userId)
                            .navigation(fragment.requireActivity())
                    }
                }
            }
        }

    }
}
