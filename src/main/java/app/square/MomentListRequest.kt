package app.square

import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import coroutine.launchRequest

/** Requests one page of moments in the model's scope; the result arrives on momentsLiveData. */
fun SquareRecommondViewModel.momentList(param: MomentListParam) {
    launchRequest(this) { fetchMoments(param) }
}
