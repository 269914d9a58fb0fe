package message.interaction

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

internal class FetchMomentDetailCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val momentId: Int,
    private val response: LiveRequestCallback<MomentsDetails>
) {
    suspend fun fetch() {
        // Waits 300 ms before the request starts; cancelling the caller during this wait skips the
        // fetch.
        delay(300)
        viewModel.repository.fetchMomentDetail(momentId)
            .catch { t ->
                t.printStackTrace()
            }
            .collect {
                response.postValue(it)
            }
    }
}
