/*
 * Refetches the dialog's wish data, then its wish records, in that order.
 */
package app.room.dialog

suspend fun makeWishSuspend(self: MakeWishDialog) {
    self.fetchWishData()
    self.fetchWishRecords()
}
