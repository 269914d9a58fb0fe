package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * Purchase action of [GamePurchaseCoinDialog]: buys [GamePurchaseCoinDialog.coinCount] of the
 * activity's goods and reports the outcome on the main thread. Run on an IO scope, as
 * `BuildersKt.launch(CoroutineScope(Dispatchers.getIO()), ..., new GamePurchaseCoinTask(dialog, null))`.
 */
class GamePurchaseCoinTask(
    private val dialog: GamePurchaseCoinDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val coins = dialog.coinCount
        if (coins <= 0) {
            return
        }
        val res = dialog.mRepository?.buyGoods(dialog.mGameActBean.goods_list.id, coins)
        withContext(Dispatchers.Main) {
            if (res?.code == 200 && res.data != null) {
                ToastUtil.show("成功兑换 $coins 枚口红")
            } else {
                ToastUtil.show("兑换失败$coins 枚恬币")
            }
        }
    }
}
