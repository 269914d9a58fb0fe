/*
 * Sends a purchase request for one goods id through the view model's repository and reports the
 * result to a callback.
 */
package app.decoration

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class BuyGoodsLoader(private val model: DecorationViewModel, private val goodsId: Int, private val callback: LiveRequestCallback<Empty>) {
	suspend fun load() {
		// A BuyGoodsCoroutine runs inside the request block. Any error reaches the callback
		// through catch, and each response reaches it through collect, so the callback must handle
		// both.
		model.repository.request<BaseResponse<*>> { BuyGoodsCoroutine(goodsId, model.repository).run(this) }
			.catch {
				callback.postValue(it)
			}
			.collect {
				callback.postValue(it)
			}
	}
}
