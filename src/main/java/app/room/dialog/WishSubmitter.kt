/*
 * Suspending entry point that only calls submitWish on the given dialog.
 */
package app.room.dialog

object WishSubmitter {
    suspend fun submit(dialog: MakeWishDialog) {
        dialog.submitWish()
    }
}
