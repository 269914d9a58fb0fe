package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import com.star.cosmo.room.bean.GiftListBean
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/** Loads the gift boxes of [categoryId] (v1/box/getBoxConfigsByCategory); the reply or the error goes to [callback]. */
fun DecorationViewModel.configByCategoryLoader(categoryId: Int, callback: LiveRequestCallback<ConfigsByCategoryBean>) {
    CoroutineLauncher.launch(this) {
        repository.request<BaseResponse<ConfigsByCategoryBean>> {
            emit(repository.getApi().getBoxConfigsByCategory(repository.body(JSONObject().put("category_id", categoryId))))
        }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** Loads the gifts in the user's bag (v1/gift/bag); the reply or the error goes to [callback]. */
fun DecorationViewModel.giftBagLoader(callback: LiveRequestCallback<GiftListBean>) {
    CoroutineLauncher.launch(this) {
        repository.request<BaseResponse<GiftListBean>> {
            emit(repository.getApi().getGiftBag(repository.body(JSONObject())))
        }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
