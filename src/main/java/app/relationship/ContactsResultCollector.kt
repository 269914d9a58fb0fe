/*
 * Writes one contact-list response into the view model. Code 200 replaces the contact list; any
 * other code, such as 500, shows the response's message.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.FlowCollector

class ContactsResultCollector(private val viewModel: RelationshipViewModel) :
    FlowCollector<BaseResponse<ArrayList<ContactData>>> {
    override suspend fun emit(value: BaseResponse<ArrayList<ContactData>>) {
        val response = value
        if (response.code != 200) {
            viewModel.contactMessage.value = response.msg
        } else {
            // Data must be non-null on a 200 response, or the !! throws outside the upstream
            // catch.
            viewModel.contactList.value = response.data!!
        }
    }
}
