/*
 * Writes one attention-list response into the view model. Code 200 replaces the attention list
 * with the response data; any other code shows the response's message instead.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.FlowCollector

class AttentionsResultCollector(private val viewModel: RelationshipViewModel) :
    FlowCollector<BaseResponse<ArrayList<AttentionData>>> {
    override suspend fun emit(value: BaseResponse<ArrayList<AttentionData>>) {
        val response = value
        if (response.code != 200) {
            viewModel.attentionMessage.value = response.msg
        } else {
            // A 200 response must carry data; if data is null, the !! throws here, downstream of
            // the catch in AttentionsLoadCoroutine.
            viewModel.attentionList.value = response.data!!
        }
    }
}
