/*
 * Waits 300 ms, requests the moment list and maps the outcome onto the view model's LiveData. Code
 * 200 sets momentsLiveData, other codes put msg in titleLiveData, and a thrown error sets a fixed
 * network-error title. Each path ends with stateLiveData set to HIDE.
 */
package app.square

import android.util.Log
import app.state.ViewState
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun SquareRecommondViewModel.fetchMoments(param: MomentListParam) {
    delay(300)
    repository.request(MomentListCoroutine(repository, param, null)).catch {
        Log.e("Square", "failure:" + it.toJson())
        it.printStackTrace()
        titleLiveData.value = "网络异常"
        stateLiveData.value = ViewState.HIDE
    }.collect { response ->
        if (response.code == 200) {
            momentsLiveData.value = response.data!!
        } else {
            titleLiveData.value = response.msg
        }
        stateLiveData.value = ViewState.HIDE
    }
}
