/*
 * Calls the wish dialog's info, prizes and records loads in that order.
 */
package app.room.dialog

internal suspend fun MakeWishDialog.initData() {
    fetchWishInfo()
    fetchWishPrizes()
    fetchWishRecords()
}
