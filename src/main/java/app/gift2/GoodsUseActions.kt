package app.gift2

import app.decoration.StopGoodsCoroutine2
import app.decoration.UseGoodsCoroutine2
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import coroutine.CoroutineLauncher

/** Puts decoration [goodsId] to use (v1/goods/use); the reply or the error goes to [callback]. */
fun DecorationViewModel.use_goods_action(goodsId: Int, callback: LiveRequestCallback<Empty>) {
    CoroutineLauncher.launch(this) { UseGoodsCoroutine2(this@use_goods_action, goodsId, callback).load() }
}

/** Stops using decoration [goodsId] (v1/goods/stop); the reply or the error goes to [callback]. */
fun DecorationViewModel.cancel_goods(goodsId: Int, callback: LiveRequestCallback<Empty>) {
    CoroutineLauncher.launch(this) { StopGoodsCoroutine2(this@cancel_goods, goodsId, callback).load() }
}
