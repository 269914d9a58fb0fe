package app.room.dialog

/**
 * Runs a moment after [dialog] refused to open boxes for lack of keys: offers the key purchase
 * sheet, so the user can top up and open again.
 */
class RetryOpenBoxTask(private val dialog: WishDialog) : Runnable {
    override fun run() {
        if (dialog.isAdded && !dialog.isStateSaved) {
            dialog.showKeyDialog()
        }
    }
}
