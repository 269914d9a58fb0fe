package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The "buy" step of [CapsuleToysPurchaseCoinDialog] as a coroutine block for Java launchers: buys
 * the typed number of capsule coins (see CapsuleToysPurchaseCoinDialog.PurchaseCoinCoroutine).
 */
class PurchaseCoinCoroutine(
    private val dialog: CapsuleToysPurchaseCoinDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.PurchaseCoinCoroutine()
    }
}
