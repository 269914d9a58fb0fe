/*
 * Requests the gift bag through the view model's repository and forwards either the failure or
 * each response to the callback.
 */
package app.decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class GiftBagLoader(private val model: DecorationViewModel, private val callback: LiveRequestCallback<GiftListBean>) {
	suspend fun load() {
		// load suspends until the flow ends, and both the catch and collect paths post to the same
		// callback.
		model.repository.request(GiftBagCoroutine(model.repository))
			.catch {
				callback.postValue(it)
			}
			.collect {
				callback.postValue(it)
			}
	}
}
