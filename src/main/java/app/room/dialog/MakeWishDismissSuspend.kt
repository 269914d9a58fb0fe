/*
 * Refetches only the wish data of the given make-wish dialog.
 */
package app.room.dialog

suspend fun makeWishDismissSuspend(args: MakeWishDialog) {
    args.fetchWishData()
}
