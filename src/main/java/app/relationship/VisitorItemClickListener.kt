/*
 * Serves as both a banner click listener and an adapter child-click listener, and casts owner
 * differently for each: a GameView for banners and a RelationshipListFragment for list items.
 * Banner clicks are forwarded only when the game view has a listener. Item clicks on the avatar or
 * the chat button open a page via ARouter.
 */
package app.relationship

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import cn.tjldxq.tuyin.R
import com.star.cosmo.mine.bean.VisitorData
import com.star.cosmo.room.view.game.GameView
import com.youth.banner.listener.OnBannerListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
class VisitorItemClickListener(val owner: Any) : OnItemChildClickListener, OnBannerListener<Any?> {

    override fun OnBannerClick(banner: Any?, position: Int) {
        val mGameViewListener = (owner as GameView).mGameViewListener
        if (mGameViewListener != null) {
            val banner1 = banner as com.star.cosmo.room.bean.RoomBanner.Banner
            mGameViewListener.onBannerClick(banner1)
        }

    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fragment = owner as RelationshipListFragment
        val list = fragment.visitors
        if (view.id == R.id.avatarPanel) {
            // position must index fragment.visitors and that entry must be VisitorData, or the
            // lookup or the cast throws.
            val data = list[position] as VisitorData
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", data.userId)
                .navigation(fragment.requireActivity())
        }
        // The two id checks are independent, so a click on any other child view does nothing.
        if (view.id == R.id.tv_go_chat) {
            val data = list[position] as VisitorData
            ARouter.getInstance()
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1)
                .withString("chatId", data.userId.toString())
                .navigation()
        }
    }
}
