/*
 * Handles child-view taps and long presses on list rows for two different hosts, casting the host
 * without a check to the type each callback needs. A tap treats it as a CommentActivity and, by
 * view id, updates a like, opens the author's home page, starts a reply or asks before deleting. A
 * long press treats it as a MessageListDialog, opens a one-to-one chat for the pressed
 * conversation and then closes that dialog.
 */
package app.room.dialog

import adapter.BaseBlackUserAdapter
import app.dialog.AlertDialogFragment
import android.view.View
import cn.tjldxq.tuyin.R
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.ui.CommentActivity
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import app.square.CommentDeleteLambda
import app.square.CommentTextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import listener.OnItemChildLongClickListener
import popup.DialogUtil
import router.Router

class CommentItemClickListener(
    private val host: Any,
) : OnItemChildClickListener, OnItemChildLongClickListener {
    override fun onItemChildClick(
        adapter: BaseBlackUserAdapter,
        view: View,
        position: Int,
    ) {
        (host as CommentActivity).apply activity@{
            // The adapter passed in is not used here; rows are read from the activity's own
            // comment adapter by position.
            val commentAdapter = commentAdapter
            when (view.id) {
                R.id.likePanel -> {
                    // The item is updated locally before its alreadyThumbsupFlag is read into the
                    // request, so the request carries the updated flag, and the row is redrawn
                    // without waiting for a reply.
                    val item = commentAdapter.data.get(position) as Comment
                    item.thumbsupUpdate()
                    viewModel
                        .thumbsupCommon(CommentLikeParam(item.commentId, item.momentsId, item.alreadyThumbsupFlag))
                    commentAdapter.notifyItemChanged(position)
                }
                R.id.avatar -> {
                    val comment = commentAdapter.data.get(position) as Comment
                    Router.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", comment.userId).navigation(this@activity)
                }
                R.id.momentPanel -> {
                    // An open keyboard is closed first; otherwise start a reply to this comment
                    if (KeyboardUtils.getSoftInputHeight(window) > 0) {
                        KeyboardUtils.hideSoftInput(mBinding.inputContent)
                    } else {
                        // The chosen comment is kept on the activity as the reply target; the
                        // input is cleared and its hint names that comment's author.
                        selectedComment = commentAdapter.data.get(position) as Comment
                        mBinding.inputContent.requestFocus()
                        mBinding.inputContent.setText("")
                        mBinding.inputContent.hint = "回复${selectedComment!!.userNikename}:"
                        KeyboardUtils.showSoftInput(mBinding.inputContent)
                        mBinding.inputContent.addTextChangedListener(CommentTextWatcher(this@activity))
                    }
                }
                R.id.ivGift -> {
                }
                R.id.ivDelete, R.id.ivDeleteContainer -> {
                    var alertDialog = AlertDialogFragment(
                    ).apply {
                        title = "确认删除该评论吗？"
                        positiveText = "确认"
                        negativeText = "取消"
                        // Nothing is deleted until the confirm button is pressed; the callback
                        // receives the position captured at tap time.
                        positiveCallback = CommentDeleteLambda(this@activity, position)
                    }
                    DialogUtil.show(
                        alertDialog,
                        this@activity
                    )
                }
            }
        }
    }

    override fun onItemChildLongClick(
        adapter: BaseBlackUserAdapter,
        view: View,
        position: Int,
    ) {
        val dialog = host as MessageListDialog
        (adapter.getItem(position) as ConversationInfo).run {
            val chatID = this.id
            Router.getInstance().build("/tuichat/TUIC2CChatActivity").
                    withInt("chatType", 1).
                    withString("chatId", chatID).navigation()
        }
        dialog.dismiss()
    }
}
