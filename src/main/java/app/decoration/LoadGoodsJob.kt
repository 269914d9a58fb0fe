package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/**
 * Loads page [page] of user [userId]'s backpack goods of type [goodsType]; the reply, or the error
 * it failed with, goes to [callback]. Java callers pass null for the unused completion slot.
 */
class LoadGoodsJob(
    private val viewModel: DecorationViewModel,
    private val userId: Int,
    private val goodsType: Int,
    private val page: Int,
    private val callback: LiveRequestCallback<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request<BaseResponse<*>> { loadUserBackpack(userId, goodsType, page, repository) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
