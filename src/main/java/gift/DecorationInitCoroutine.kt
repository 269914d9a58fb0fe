/*
 * Starts decoration loading by calling loadDecorations with zero.
 */
package gift

internal suspend fun decorationInitCoroutine( decorationManager: DecorationManager) {
    decorationManager.loadDecorations(0)
}
