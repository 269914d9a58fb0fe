package app.gift2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/** Puts decoration [goodsId] to use (v1/goods/use); the reply or the error goes to [callback]. */
fun DecorationViewModel.use_goods_action(goodsId: Int, callback: LiveRequestCallback<Empty>) {
    sendGoodsRequest(callback) { repository.getApi().useGoods(repository.body(JSONObject().put("goods_id", goodsId))) }
}

/** Stops using decoration [goodsId] (v1/goods/stop); the reply or the error goes to [callback]. */
fun DecorationViewModel.cancel_goods(goodsId: Int, callback: LiveRequestCallback<Empty>) {
    sendGoodsRequest(callback) { repository.getApi().stopGoods(repository.body(JSONObject().put("goods_id", goodsId))) }
}

private fun DecorationViewModel.sendGoodsRequest(
    callback: LiveRequestCallback<Empty>,
    call: suspend () -> BaseResponse<Empty>
) {
    CoroutineLauncher.launch(this) {
        repository.request<BaseResponse<Empty>> { emit(call()) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
