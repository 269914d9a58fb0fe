package app.room.dialog

/** The recharge sheet the game's buy-coin button opens. */
typealias GameBuyCoinDialog = app.wallet2.WalletDialog
