/*
 * Loads the activity for the dialog's actType and shows its goods. load fetches in the caller's
 * context, then switches to the main thread, where the updater dismisses the loading indicator and
 * then either stores the goods on the dialog and fills the name, image and price views, or toasts
 * the response message.
 */
package app.room.dialog

import coil.load
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil

internal class GameActivityLoader2(
    private val dialog: CapsuleToysPurchaseCoinDialog,
    private val loadingRef: LoadingWeakReference
) {

    suspend fun load() {

        val response = dialog.repository?.getActivity(dialog.actType)

        withContext(Dispatchers.Main) {
            GameActivityUpdater(loadingRef, response, dialog).update()
        }
    }

    private class GameActivityUpdater(
        private val loadingRef: LoadingWeakReference,
        private val response: BaseResponse<GameActBean>?,
        private val dialog: CapsuleToysPurchaseCoinDialog
    ) {
        fun update() {
            loadingRef.dismiss()

            val data = response?.data

            // Success needs a response with code 200 and non-null data; a null repository gives a
            // null response, which reaches the toast with a null message.
            if (response != null && response.code == 200 && data != null) {
                dialog.goods = data

                dialog.binding.apply {
                    tvGoodsName.text = data.goods_list.goods_name
                    ivGoods.load(data.goods_list.goods_image)
                    tvGoodsPrice.text = data.goods_list.price.toString()
                }
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }
}
