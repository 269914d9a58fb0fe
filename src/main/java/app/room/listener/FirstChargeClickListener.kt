/*
 * Reacts to a choice in the first-charge dialog by paying for the item through the routed wallet
 * service, then dismissing the dialog in the callback.
 */
package app.room.listener

import app.dialog.FirstChargeDialog
import com.star.cosmo.common.bean.FirstCharge
import com.alibaba.android.arouter.launcher.ARouter
import wallet.FirstChargeWalletService

/**
 * 首冲弹窗监听器处理器
 */
class FirstChargeClickListener(private val dialog: FirstChargeDialog) : FirstChargeDialog.OnChargeSelectedListener{
    override fun onChargeSelected(item: FirstCharge.FirstChargeItem) {
        // The cast throws if the route resolves to nothing or to another type.
        val firstChargeWalletService = ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl").navigation() as FirstChargeWalletService
        // The dialog stays open until the service calls this callback.
        firstChargeWalletService.pay("${item.recharge_amount}礼包","${item.recharge_amount}元",item.first_recharge_id){
            dialog.dismiss()
        }
    }
}
