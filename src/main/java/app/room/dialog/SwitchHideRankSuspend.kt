package app.room.dialog

/**
 * Suspending wrapper that only calls fetchPointConfig on the dialog.
 */
internal suspend fun GameSingingDialog.switchHideRankSuspend() {
    fetchPointConfig()
}
