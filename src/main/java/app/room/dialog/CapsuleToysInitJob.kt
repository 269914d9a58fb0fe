/*
 * Each fetch returns before the next starts: prizes, then records, then info.
 */
package app.room.dialog

/**
 * 扭蛋弹窗初始化：依次执行三个加载请求。
 */
class CapsuleToysInitJob(
    private val dialog: CapsuleToysDialog,
) {
    suspend fun execute() {
        dialog.fetchBoxPrizes()
        dialog.fetchBoxRecords()
        dialog.fetchBoxInfo()
    }
}
