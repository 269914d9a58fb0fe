/*
 * Runs one of several click actions, chosen by flag at construction, on the object t. The actions
 * are: invoking an item callback; opening a number-selection popup next to a price label; opening
 * a ranking receiver's personal home page; dismissing a dialog; or sending a seat index through
 * ChatSender and then dismissing. If t does not have the type its flag expects, the cast throws
 * when the click happens.
 */
package home.adapter

import android.graphics.PointF
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.room.dialog.RedemptionDialog
import app.room.dialog.SeatManagerDialog
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import com.star.cosmo.mine.ui.decoration.NumSelectPopup
import com.star.cosmo.room.bean.LoveRankBean
import app.decoration.NumSelectListener
import chat.ChatSender
import app.data.UserDataManager
import toast.ToastUtil

class MultiClickListener2(val t: Any, val flag: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // flag fixes the type t must have: 0 GalnoRixProvider, 1 BoxDescDialog, 2
        // LoveRankBeanItem, 3 RedemptionDialog, anything else SeatManagerDialog.
        when (flag) {
            0 -> {
                val dialog = t as GalnoRixProvider
                // onItemClick is nullable, so nothing happens if it is unset; otherwise it
                // receives 0.
                dialog.onItemClick?.invoke(0)
            }
            1 -> {
                val dialog = t as BoxDescDialog
                val sn = dialog.tvPrice
                val location = IntArray(2)
                sn.getLocationOnScreen(location)
                // The anchor is the label's horizontal centre at its bottom edge, in screen
                // coordinates: a label at (100, 400) that is 60 wide and 20 high gives (130, 420).
                val x = location[0] + sn.width / 2
                val y = location[1] + sn.height
                val popup = NumSelectPopup(sn.context)
                // Show the popup below the price label
                val popupInfo = PopupInfo()
                popupInfo.r = false
                popupInfo.g = PointF(x.toFloat(), y.toFloat())
                popupInfo.l = com.lxj.xpopup.enums.PopupPosition.Bottom
                popupInfo.p = true
                popup.popupInfo = popupInfo
                val popupView = popup.show()
                popupView as NumSelectPopup
                popup.callback = NumSelectListener(popup, sn, dialog)
            }
            2 -> {
                val item = t as LoveRankBean.LoveRankBeanItem
                // A receiver with user_id 0 only gets a toast and no navigation.
                if (item.receiver_user_info.user_id==0){
                    ToastUtil.show("神秘人")
                    return
                }
                // The receiver's id is passed under the key "extraCommon".
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt(
                        "extraCommon",
                        item.receiver_user_info.user_id
                    ).navigation()
            }

            3 -> {
                val dialog = t as RedemptionDialog
                dialog.dismiss()
            }

            else -> {
                val dialog = t as SeatManagerDialog
                val tmpContent = dialog.seatIndex.toString()
                // The message is sent only when the seat index text parses as an Int, and that
                // same text is both the content and the only value.
                if (tmpContent.toIntOrNull() != null) {
                    val tmpValues = listOf(tmpContent)
                    ChatSender.send(
                        tmpContent,
                        UserDataManager.instance,
                        tmpValues,
                        false
                    )
                }
                // The dialog is dismissed whether or not anything was sent.
                dialog.dismiss()
            }
        }
    }
}
