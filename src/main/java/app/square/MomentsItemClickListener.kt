/*
 * Dispatches child-view clicks in the moment list by the clicked view's id, and each branch reads
 * the tapped MomentsDetails from the fragment's adapter at data index i. Like taps redraw the item
 * at once and defer the server call through the fragment's handler. Follow taps toggle locally,
 * show the loading dialog and launch AddAttentionCoroutine on the fragment's view model. The other
 * ids open a profile, the comment page, a chat, an image viewer or a bottom menu.
 */
package app.square

import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import cn.tjldxq.tuyin.R
import click.ViewClickBinder
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.MomentsDetails
import coroutine.launchRequest
import app.common.ui.BottomMenuDialog
import task.DelayedMomentAction
import viewer.MomentImageLoader
import viewer.MomentPhoto
import viewer.MomentTransformer
import viewer.MomentViewerCallback
import viewer.ViewerIdProvider
import viewer.ListDataProvider
import viewer.ImageViewerBuilder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.alibaba.android.arouter.launcher.ARouter
/**
 * The fragment supplies the adapter, handler, view model, loading dialog and activity that every
 * branch below works through.
 */
class MomentsItemClickListener(private val fragment: RecommendFragment) : OnItemChildClickListener {
    override fun onItemChildClick(ad: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val d = fragment // RecommendFragment 
        when (ViewClickBinder.idOf(view)) {
            R.id.likePanel -> {
                val details = d.adapter.getItem(i) as MomentsDetails
                details.thumbsupUpdate()
                // Adapter positions count header rows, so the data index is shifted by
                // headerCount; with one header, item 0 is redrawn at position 1.
                d.adapter.notifyItemChanged(i + d.headerCount)
                // Clears any pending delayed action for this moment first, so repeated taps within
                // a second leave only the latest one to run.
                d.handler.removeCallbacksAndMessages(details)
                // The message's callback is DelayedMomentAction with 1, and obj is set to details
                // so that removeCallbacksAndMessages(details) above can match and drop it.
                val msg = Message.obtain(d.handler, DelayedMomentAction(d, 1, details))
                msg.obj = details
                // Runs one second later, after the local toggle is already on screen.
                d.handler.sendMessageDelayed(msg, 1000L)
            }

            R.id.userAvatar, R.id.avatar -> {
                val details = d.adapter.getItem(i) as MomentsDetails
                // Opens the author's profile with the user id as the extraCommon int extra.
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", details.userId)
                    .navigation(d.requireActivity())
            }

            R.id.commentPanel -> {
                val details = d.adapter.getItem(i) as MomentsDetails
                // The whole moment is passed as a JSON string under extraMomentsDetail.
                ARouter.getInstance().build("/module_square/CommentActivity").withString("extraMomentsDetail", details.toJson())
                    .navigation(d.activity)
            }

            R.id.ivImage -> {
                val details = d.adapter.getItem(i) as MomentsDetails
                // Only the first url is used, so imageUrls must hold at least one entry or this
                // throws.
                val path = details.imageUrls[0]
                val isVideo = ViewerIdProvider.isVideo(details.imageUrls[0])
                val momentsId = details.momentsId
                val activity = d.activity as FragmentActivity
                val photo = MomentPhoto(momentsId, path, isVideo)
                // The single photo is both the start item and the whole list given to the viewer.
                val dataProvider = ListDataProvider(photo, listOf(photo))
                val imageLoader = MomentImageLoader()
                val transformer = MomentTransformer()
                val builder = ImageViewerBuilder(activity, imageLoader, dataProvider, transformer)
                builder.viewerCallback = MomentViewerCallback()
                val customizer = SimpleViewerCustomizer()
                // The builder is customized before show, so the settings are in place when the
                // viewer opens.
                customizer.customize(d.activity as FragmentActivity, builder)
                builder.show()
            }

            R.id.ivImage1 -> {
                // ivImage1 and ivImage2 pass indexes 0 and 1 with the moment to the fragment's
                // showImageViewer.
                d.showImageViewer(0, d.adapter.getItem(i) as MomentsDetails)
            }

            R.id.ivImage2 -> {
                d.showImageViewer(1, d.adapter.getItem(i) as MomentsDetails)
            }

            R.id.tvFollowState -> {
                val moment = d.adapter.getItem(i) as MomentsDetails
                // Records the tapped moment on the fragment before the request is launched.
                d.pendingDeleteMoment = moment
                d.loadingDialog.toggleVisibility(true)
                // The toggle runs before the param is built, so AddAttentionParam gets
                // alreadyAttentionFlag as it stands after the local change.
                moment.followUpdate()
                val model = d.viewModel
                val param = AddAttentionParam(moment.alreadyAttentionFlag, moment.userId)
                launchRequest(model) { AddAttentionCoroutine(model, param) }
                // Redraws right away with the toggled state, without waiting for the request.
                d.adapter.notifyItemChanged(i + d.headerCount)
            }

            R.id.ivGift -> {
                ARouter.getInstance()
                // Opens a chat with the author, with chatType 1 and the user id as a string
                // chatId.
                ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                    .withString("chatId", (d.adapter.getItem(i) as MomentsDetails).userId.toString())
                    .navigation()
            }

            R.id.ivMore -> {
                val activity = d.requireActivity() as AppCompatActivity
                val details = d.adapter.getItem(i) as MomentsDetails
                val menu: BottomMenuDialog
                // Own moments get a single menu item; other users' moments get two items, with an
                // icon list in the same order as the labels.
                if (details.isMine()) {
                    menu = BottomMenuDialog(activity)
                    menu.setItems(listOf("删除"))
                    menu.onItemSelectedListener = DeleteMomentListener(d, details)
                } else {
                    menu = BottomMenuDialog(activity)
                    menu.setItems(listOf("举报", "拉黑"))
                    menu.icons = listOf(
                        R.mipmap.common_report_circle_icon,
                        R.mipmap.common_alert_triangle_icon
                    )
                    menu.onItemSelectedListener = ReportBlockListener(details, activity, d)
                }
                menu.show()
            }
        }
    }
}
