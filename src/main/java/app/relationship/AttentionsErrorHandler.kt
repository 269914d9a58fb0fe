/*
 * Logs a failed attention-list load under a fixed tag, then sets a fixed network-error text on the
 * view model's attention message.
 */
package app.relationship

import app.common.ui.LogUtils
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel

class AttentionsErrorHandler(private val viewModel: RelationshipViewModel) {
    suspend fun handle(th: Throwable) {
        LogUtils.logError(th, "MineViewModel")
        viewModel.attentionMessage.value = "网络异常"
    }
}
