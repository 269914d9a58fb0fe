package app.wallet2

/**
 * The recharge sheet as it is shown: every instance is a WalletDialog, the type the Hilt base and
 * the pay callbacks hold it as.
 */
class WalletDialog(refreshCallback: ((data: String) -> Unit)? = null) : RechargeDialog(refreshCallback)
