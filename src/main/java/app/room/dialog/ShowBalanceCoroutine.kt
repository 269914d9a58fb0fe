/*
 * Shows WishDialog's balance by delegating entirely to loadBoxInfo.
 */
package app.room.dialog

private suspend fun WishDialog.ShowBalanceCoroutine() {
    loadBoxInfo()
}
