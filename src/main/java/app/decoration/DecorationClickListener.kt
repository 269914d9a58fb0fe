/*
 * Handles taps inside decoration grid cells: the buy panel opens a purchase sheet, while the image
 * or the item panel previews the chosen decoration on the hosting DecorationActivity, according to
 * its goods type. Items are read from the fragment's own items list at the adapter position, so
 * that list must be in the same order as the adapter.
 */
package app.decoration

import android.os.Bundle
import android.view.View
import app.data.LoginUserManager
import app.dialog.PurchaseBottomSheet
import cn.tjldxq.tuyin.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.common.ktx.loadSvgaWithEntity
import com.star.cosmo.mine.ui.decoration.DecorationActivity

class DecorationClickListener(private val fragment: GoodsListFragment) :
    OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The block either returns early or yields the item list: buyPanel opens the sheet and
        // returns, goods and goodsPanel fall through to the preview, and any other child id is
        // ignored.
        val goods = with(fragment) {
            val list = items
            if (view.id != R.id.goodsPanel) {
                if (view.id == R.id.buyPanel) {
                    val bs = PurchaseBottomSheet()
                    // The sheet receives every value as a string, including the numeric id and the
                    // price.
                    val bundle = Bundle().apply {
                        putString("goodsId", list[position].id.toString())
                        putString("goodsIconUrl", list[position].goodsImage)
                        putString("goodsPrice", list[position].price.toString())
                        putString("goodsName", list[position].goodsName)
                    }
                    bs.arguments = bundle
                    bs.confirmListener = DecorationConfirmListener(this, position)
                    bs.show(requireActivity().supportFragmentManager, bs.tag)
                    return
                }
                if (view.id != R.id.goods) {
                    return
                }
            }
            list
        }
        val activity = with(fragment) {
            // This throws ClassCastException if the fragment is hosted by any other activity,
            // because the preview writes straight into that activity's binding.
            requireActivity() as DecorationActivity
        }
        val selected = goods[position]
        // Types 1 and 5 also load the logged-in user's avatar when there is one. Type 2 draws the
        // SVGA with the user's nickname and avatar. Types 3 and 4 load only the animation path,
        // and any other type previews nothing.
        when (selected.goodsType) {
            1 -> {
                //头像框
                LoginUserManager.getInstance().getLoginUserInfo()?.userInfo?.let { userInfoBean ->
                    activity.mBinding.ivAvatar.load(userInfoBean.avatar)
                }
                activity.mBinding.ivFrame.load(selected.animationPath)
            }
            2 -> {
                //特效
                val info = LoginUserManager.getInstance().getLoginUserInfo()?.userInfo
                val animation = selected.animationPath
                val nickName = info?.nick_name!!
                val avatar = info.avatar!!
                loadSvgaWithEntity(
                    animation, nickName, avatar, activity.mBinding.image
                )
            }
            3 -> {
                //气泡
                activity.mBinding.ivBubble.load(selected.animationPath)
            }
            5 -> {
                //座驾
                LoginUserManager.getInstance().getLoginUserInfo()?.userInfo?.let { userInfoBean ->
                    activity.mBinding.ivAvatar.load(userInfoBean.avatar)
                }
                loadSvga(selected.animationPath, activity.mBinding.image)
            }
            4 -> {
                val animation = selected.animationPath
                loadSvga(animation, activity.mBinding.image)
            }
        }
    }
}
