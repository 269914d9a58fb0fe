package app.room.dialog

/**
 * Suspending wrapper that only calls showWishDialog on the dialog.
 */
internal suspend fun MakeWishDialog.showWishDialogSuspend() {
    showWishDialog()
}
