package gift

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Start-up job run on each resume (AppInitializer.onResumeEvent): loads the decoration data. Launched
 * from Java as a coroutine block; the trailing continuation argument is unused (pass null).
 */
class DecorationInitCoroutine(
    private val decorationManager: DecorationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = decorationInitCoroutine(decorationManager)
}

/**
 * Start-up job run on each resume (AppInitializer.onResumeEvent): reloads the gift list and the
 * backpack. Launched from Java as a coroutine block; the trailing continuation argument is unused.
 */
class InitGiftDataContinuation(
    private val giftManager: GiftManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = giftManager.initGiftData()
}
