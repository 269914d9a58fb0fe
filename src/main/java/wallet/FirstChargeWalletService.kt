package wallet

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Wallet-module service (route "/module_wallet/FirstChargeWalletServiceImpl") that sells a
 * first-charge package.
 */
interface FirstChargeWalletService : IProvider {
    /** Starts paying for package [id], shown as [title] at [price]; [onPaid] runs once it is paid. */
    fun pay(title: String, price: String, id: Int, onPaid: () -> Unit)
}
