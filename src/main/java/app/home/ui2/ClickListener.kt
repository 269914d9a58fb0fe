/*
 * Serves as one shared click listener that switches on kind to act on target. Kind 0 dispatches
 * navigation for an entry, 1 confirms a box purchase, 2 opens a sender's profile, 3 closes a
 * bottom dialog, and any other value toggles all gift seats. The listener keeps no state of its
 * own, and every change lands on the target object.
 */
package app.home.ui2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.room.dialog.BottomDialog
import com.star.cosmo.home.bean.GalnoRixBean
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import toast.ToastUtil

import com.blankj.utilcode.util.ActivityUtils
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Each kind casts target to a fixed type: 0 GalnoRixBean, 1 BoxDescDialog, 2 LoveRankBeanItem, 3
 * BottomDialog, any other value RoomSelectGiftDialog. A mismatched pair throws ClassCastException
 * on click.
 */
class ClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // 按足迹 id 分发跳转
                val info = target as GalnoRixBean
                // A null top activity, or one that is not a FragmentActivity, throws here.
                val rootNav = ActivityUtils.getTopActivity() as FragmentActivity
                action.ActionDispatcher.instance.get().dispatch(
                    rootNav, info.id, RoomNavigationAction(info) as (String) -> Unit
                )
            }
            1 -> { // 开箱确认回调
                val dialog = target as BoxDescDialog
                // The listener receives the box id, quantity and config read from the dialog. The
                // dialog is dismissed whether or not a listener is set.
                dialog.purchaseListener?.invoke(dialog.boxConfig.getId(), dialog.quantity, dialog.boxConfig)
                dialog.dismiss()
            }
            2 -> { // 神秘人只提示，否则跳个人主页
                val item = target as LoveRankBean.LoveRankBeanItem
                // A user id of 0 only produces a toast, and no page is opened.
                if (item.sender_user_info.user_id == 0) {
                    ToastUtil.show("神秘人")
                } else {
                    // The profile page receives the sender's user id under the "extraCommon"
                    // extra.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.sender_user_info.user_id)
                        .navigation()
                }
            }
            3 -> { // 关闭弹窗
                val dialog = target as BottomDialog
                dialog.dismiss()
            }
            else -> { // 切换座位全选
                val dialog = target as RoomSelectGiftDialog
                // This throws if seatAdapter is null, and seat changes are made directly on the
                // adapter's own list.
                val mutableList = dialog.seatAdapter!!.data as MutableList<GiftSeatBean>
                // initialized works as a select-all toggle. The first click selects every seat and
                // sets it true, and the next click clears them all and sets it false.
                if (!dialog.initialized) {
                    for (seat in mutableList) {
                        seat.isSelected = true
                    }
                } else {
                    for (seat in mutableList) {
                        seat.isSelected = false
                    }
                }
                dialog.initialized = !dialog.initialized
                // Every row may have changed, so the whole list is redrawn.
                dialog.seatAdapter?.notifyDataSetChanged()
            }
        }
    }
}
