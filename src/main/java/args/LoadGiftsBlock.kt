package args

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Coroutine body of [GiftSelectDialog]: loads the gift index (v1/gift/index) and shows its regular
 * gifts (no noble or bag gifts) in the dialog's list. The continuation argument is the completion
 * R8 lambdas carry; it is not used.
 */
class LoadGiftsBlock(private val dialog: GiftSelectDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = dialog.loadingDialog ?: return
        val response = executeRequest { repository.getGiftIndex(JSONObject()) } ?: return
        if (response.code != 200) return
        val gifts = response.data?.gift.orEmpty()
            .filter { it.nobel_level == 0 && it.bag_num == 0 }
            .map { GiftListBean.GiftListBeanItem(gift = it) }
        dialog.adapter?.setList(gifts)
    }
}
