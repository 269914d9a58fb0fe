package app.wallet

/** The name the wallet requests use for [WalletApi]. */
typealias WalletRepository = WalletApi
