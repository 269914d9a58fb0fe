package roomdialog

import android.view.View
import android.widget.TextView
import app.room.dialog.GiftNumSelectListener
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.view.NumSelectAttachPopup

/**
 * Tap on the count of the gift panel: opens the list of counts next to it; the picked count (or
 * the free input for "自定义") goes to the panel.
 */
class GiftCountClickListener(private val dialog: RoomSelectGiftDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        val popup = NumSelectAttachPopup(v.context)
        popup.setOnNumSelectedListener(GiftNumSelectListener(popup, v as TextView, dialog))
        val info = PopupInfo()
        info.atView = v
        popup.popupInfo = info
        popup.show()
    }
}
