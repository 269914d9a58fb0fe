/*
 * Binds each comment row and routes its clicks: delete and like are registered child views, and a
 * row click hands the comment to the activity for a reply. A like toggles the item through
 * thumbsupUpdate, redraws the row, then sends a CommentLikeParam through LikeCommentCoroutine in
 * the view model's scope. Delete goes through CommentDeleteLambda.
 */
package app.square

import cn.tjldxq.tuyin.R
import coroutine.launchRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.ui.CommentActivity
import com.star.cosmo.square.ui.CommentViewModel

/**
 * The comments of a moment: author, text and like state; own comments also offer delete. Tapping a
 * row replies to that comment. Likes flip locally first and are then sent.
 */
class CommentAdapter(private val activity: CommentActivity) :
    BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.square_item_comment) {

    init {
        // Child clicks reach the listener only for the ids registered here.
        addChildClickViewIds(R.id.tvLike, R.id.tvDelete)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvDelete -> CommentDeleteLambda(activity, position).invoke(view)
                R.id.tvLike -> {
                    val comment = getItem(position)
                    comment.thumbsupUpdate()
                    notifyItemChanged(position)
                    val model: CommentViewModel = activity.viewModel
                    // Built after the local toggle, so the request carries the flag the row now
                    // shows.
                    val param = CommentLikeParam(comment.commentId, comment.momentsId, comment.alreadyThumbsupFlag)
                    launchRequest(model) { LikeCommentCoroutine(model, param) }
                }
            }
        }
        setOnItemClickListener { _, _, position -> activity.replyTo(getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: Comment) {
        holder.setText(R.id.tv_name, item.userNikename)
        holder.setText(R.id.tv_content, item.content)
        // Flag 1 shows 已赞; any other value shows 赞.
        holder.setText(R.id.tvLike, if (item.alreadyThumbsupFlag == 1) "已赞" else "赞")
        // Delete stays hidden unless the comment's author is the logged-in user.
        holder.setGone(R.id.tvDelete, item.userId != activity.loginUserId())
    }
}
