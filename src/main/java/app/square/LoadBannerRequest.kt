package app.square

import com.star.cosmo.square.ui.SquareRecommondViewModel
import coroutine.launchRequest
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * Requests the square's banners in the model's scope; a successful reply goes to bannerLiveData,
 * a failure is only logged (the page simply shows no banner).
 */
fun SquareRecommondViewModel.loadBannerInfo() {
    launchRequest(this) {
        repository.request { emit(repository.api.getBannerList(repository.body(JSONObject()))) }
            .catch { it.printStackTrace() }
            .collect { response ->
                if (response.code == 200) {
                    response.data?.let { bannerLiveData.postValue(it) }
                }
            }
    }
}
