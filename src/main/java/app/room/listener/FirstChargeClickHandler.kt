/*
 * Handles a pick in the first-charge dialog: it looks up the wallet payment service by route,
 * starts a payment for the chosen item, and closes the dialog from the payment callback.
 */
package app.room.listener

import app.dialog.FirstChargeDialog
import com.star.cosmo.common.bean.FirstCharge
import com.alibaba.android.arouter.launcher.ARouter
import wallet.FirstChargeWalletService

/**
 * 首冲弹窗监听器处理器
 */
class FirstChargeClickHandler(private val dialog: FirstChargeDialog) : FirstChargeDialog.OnChargeSelectedListener{
    override fun onChargeSelected(item: FirstCharge.FirstChargeItem) {
        val firstChargeWalletService = ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl").navigation() as FirstChargeWalletService
        // Both labels come from the same amount, so 6 gives "6礼包" and "6元".
        firstChargeWalletService.pay("${item.recharge_amount}礼包","${item.recharge_amount}元",item.first_recharge_id){
            dialog.dismiss()
        }
    }
}
