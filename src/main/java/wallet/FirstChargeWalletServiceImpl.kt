package wallet

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.wallet2.FirstChargePurchaseDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils

/**
 * The wallet module's first-charge service: opens the purchase sheet of one first-charge package on
 * the top screen; [onPaid] runs once the sheet reports the package bought.
 */
@Route(path = "/module_wallet/FirstChargeWalletServiceImpl")
class FirstChargeWalletServiceImpl : FirstChargeWalletService {

    override fun init(context: Context?) {
    }

    override fun pay(title: String, price: String, id: Int, onPaid: () -> Unit) {
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        FirstChargePurchaseDialog().apply {
            arguments = bundleOf("goodsName" to title, "goodsPrice" to price, "itemId" to id)
            setPurchaseListener(object : FirstChargePurchaseDialog.PurchaseListener {
                override fun onPurchased() = onPaid()
            })
        }.show(activity.supportFragmentManager, "FirstChargePurchaseDialog")
    }

    /** The same as [pay], under the name the main screen's first-charge offer calls. */
    fun startFirstCharge(title: String, price: String, id: Int, onPaid: () -> Unit) = pay(title, price, id, onPaid)
}
