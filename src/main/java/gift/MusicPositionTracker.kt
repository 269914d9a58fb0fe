package gift

/**
 * Runs on its own thread while a track plays: reports the playing position about once a
 * second to [onPosition] until [MusicPlayerManager.playing] turns false or the track changes.
 */
class MusicPositionTracker(
    private val manager: MusicPlayerManager,
    private val path: String?,
    private val onPosition: (Long) -> Unit
) : Runnable {
    override fun run() {
        val started = System.currentTimeMillis() - manager.playPosition
        val index = manager.currentIndex
        while (manager.playing && manager.currentIndex == index) {
            onPosition(System.currentTimeMillis() - started)
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
