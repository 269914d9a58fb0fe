package app.room.dialog

/**
 * The key purchase sheet under the name the shared click listeners use: the plus button of
 * ToolbarNavigationListener and the confirm of GuardianClickListener, which starts
 * [GiftCountBuySuspend] once [configInfo] has loaded.
 */
class GiftCountDialog(onPurchased: (() -> Unit)?) : MakeWishPurchaseDialog(onPurchased) {
    constructor() : this(null)
}
