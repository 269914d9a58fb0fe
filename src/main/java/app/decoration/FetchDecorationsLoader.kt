/*
 * Loads one page of decoration goods of a given type into the view model. On success the list goes
 * to items; on failure a message goes to selectedName.
 */
package app.decoration

import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.DecorationItem
import kotlinx.coroutines.flow.catch

class FetchDecorationsLoader(private val model: DecorationViewModel, private val type: Int, private val page: Int) {
	suspend fun load() {
		model.repository.request<BaseResponse<*>> { getGoods(type, 1, page, model.repository) }
			.catch {
				// A failing request prints the stack trace and puts a fixed error text in
				// selectedName.
				model.selectedName.value = "网络异常"
				it.printStackTrace()
			}
			.collect {
				// Only code 200 counts as success, and data must then be non-null. Any other code
				// shows the server's msg instead.
				if (it.code == 200) {
					@Suppress("UNCHECKED_CAST") model.items.value = it.data!! as List<DecorationItem>
				} else {
					model.selectedName.value = it.msg
				}
			}
	}
}
