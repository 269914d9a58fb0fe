/*
 * Fetches the configs for one category through the view model's repository and forwards the result
 * to a callback.
 */
package app.decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

class ConfigByCategoryLoader(
	private val model: DecorationViewModel, private val categoryId: Int,
	private val callback: LiveRequestCallback<ConfigsByCategoryBean>,
) {
	suspend fun load() {
		// The coroutine object is passed directly rather than built in a lambda. load suspends
		// until the flow completes, and failures and responses go to the same callback.
		model.repository.request(ConfigByCategoryCoroutine(categoryId, model.repository))
			.catch {
				callback.postValue(it)
			}
			.collect {
				callback.postValue(it)
			}
	}
}
