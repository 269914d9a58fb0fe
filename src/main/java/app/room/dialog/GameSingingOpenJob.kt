/*
 * Adds no logic; execute only suspends until owner's fetchBanner completes.
 */
package app.room.dialog

/**
 * 「游戏 / 点唱」弹窗开箱后执行的异步任务，转发到 [GameSingingDialog.fetchBanner]。
 */
class GameSingingOpenJob(
    private val owner: GameSingingDialog,
) {
    suspend fun execute() {
        owner.fetchBanner()
    }
}
