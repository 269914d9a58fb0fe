/*
 * Handles a pick in the first-charge dialog. It looks up the wallet service through ARouter and
 * starts a charge that uses the item's amount as both the gift name and the price. The dialog is
 * dismissed from the service's callback.
 */
package app.main

import app.dialog.FirstChargeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import wallet.FirstChargeWalletServiceImpl

class FirstChargeClickHandler(private val dialog: FirstChargeDialog) :
    FirstChargeDialog.OnChargeSelectedListener {
    override fun onChargeSelected(item: FirstCharge.FirstChargeItem) {

        val service =
            ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl")
                .navigation() as FirstChargeWalletServiceImpl

        service.startFirstCharge("${item.recharge_amount}礼包", "${item.recharge_amount}元", item.first_recharge_id) {
            dialog.dismiss()
        }
    }
}
