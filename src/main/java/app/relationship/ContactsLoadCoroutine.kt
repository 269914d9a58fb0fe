/*
 * Loads one page of contacts, 20 per page, through the repository's request wrapper. Failures go
 * to ContactsErrorHandler, and each response goes to ContactsResultCollector; both write the view
 * model's contact fields.
 */
package app.relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch

class ContactsLoadCoroutine(private val viewModel: RelationshipViewModel, private val page: Int) {
    suspend fun load() {
        val request = viewModel.mRepository.request(
            FetchContactsCoroutine(
                this.page,
                20,
                viewModel.mRepository
            )
        )
        request.catch { th ->
            ContactsErrorHandler(viewModel).handle(th)
        }.collect(ContactsResultCollector(viewModel))
    }
}
