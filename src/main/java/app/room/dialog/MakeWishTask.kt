/*
 * Calls loadWishData and then submitWish on the dialog, in that order.
 */
package app.room.dialog

internal suspend fun MakeWishDialog.makeWishTask() {
        loadWishData()
        submitWish()
    }
