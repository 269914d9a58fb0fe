package listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.wallet2.WalletDialog
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

/**
 * Tap on the balance of the gift panel ([kind] 2 is the panel's balance text): opens the
 * recharge sheet, and the panel shows the new balance once a recharge went through.
 */
class BalanceClickListener(private val dialog: RoomSelectGiftDialog, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = dialog.context as FragmentActivity
        WalletDialog { dialog.balance() }.show(activity.supportFragmentManager, "recharge")
    }
}
