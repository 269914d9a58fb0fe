/*
 * Waits 300 ms, then sends a thumbs-up request built from the moment's id and its current
 * alreadyThumbsupFlag. Success clears subtitleLiveData. A non-200 code puts msg into
 * coverLiveData, and a thrown error puts a fixed network-error text there.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun SquareRecommondViewModel.likePanelAction(momentsDetails: MomentsDetails) {
    delay(300)
    repository.request(
            ThumbsupCoroutine(repository, ThumbsupParam(momentsDetails.momentsId, momentsDetails.alreadyThumbsupFlag), null)
    ).catch {
        it.printStackTrace()
        coverLiveData.value = "网络异常"
    }.collect { response: BaseResponse<Empty> ->
        if (response.code == 200) {
            subtitleLiveData.value = ""
        } else {
            coverLiveData.value = response.msg
        }
    }
}
