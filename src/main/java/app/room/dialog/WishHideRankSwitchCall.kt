/*
 * Reloads the wish dialog's history; nothing else is done here.
 */
package app.room.dialog

class WishHideRankSwitchCall(
    private val dialog: WishDialog,
) {
    suspend operator fun invoke() {
        dialog.loadHistory()
    }
}
