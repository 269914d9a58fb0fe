package app.decoration

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import com.star.cosmo.room.bean.GiftListBean
import coroutine.CoroutineLauncher

/** Loads the gift boxes of [categoryId] (v1/box/getBoxConfigsByCategory); the reply or the error goes to [callback]. */
fun DecorationViewModel.configByCategoryLoader(categoryId: Int, callback: LiveRequestCallback<ConfigsByCategoryBean>) {
    CoroutineLauncher.launch(this) { ConfigByCategoryLoader(this@configByCategoryLoader, categoryId, callback).load() }
}

/** Loads the gifts in the user's bag (v1/gift/bag); the reply or the error goes to [callback]. */
fun DecorationViewModel.giftBagLoader(callback: LiveRequestCallback<GiftListBean>) {
    CoroutineLauncher.launch(this) { GiftBagLoader(this@giftBagLoader, callback).load() }
}
