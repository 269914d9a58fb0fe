/*
 * Sets a fixed network-error text on the view model's contact message when a contact-list load
 * fails.
 */
package app.relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel

class ContactsErrorHandler(private val viewModel: RelationshipViewModel) {
    suspend fun handle(th: Throwable) {
        viewModel.contactMessage.value = "网络异常"
    }
}
