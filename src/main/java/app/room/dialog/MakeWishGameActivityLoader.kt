/*
 * Fetches the game activity for the wish purchase dialog. Back on the main thread, it closes the
 * loading dialog and fills in the goods image and price, or shows the server message.
 */
package app.room.dialog

import coil.load
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil

class MakeWishGameActivityLoader(
    private val dialog: MakeWishPurchaseDialog,
    private val loadingRef: LoadingWeakReference,
) {
    suspend operator fun invoke() {
        val response = dialog.repository?.getActivity(dialog.activityId)
        // The result is applied to the views on the main thread
        withContext(Dispatchers.Main) {
            MakeWishGameActivityApplier(loadingRef, response, dialog)()
        }
    }

    /**
     * Holds the fetched response so all the view work can run as one step inside the main-thread
     * block.
     */
    private class MakeWishGameActivityApplier(
        private val loadingRef: LoadingWeakReference,
        private val response: BaseResponse<GameActBean>?,
        private val dialog: MakeWishPurchaseDialog,
    ) {
        suspend operator fun invoke() {
            loadingRef.dismiss()
            // A 200 code and non-null data are both required; otherwise gameActBean keeps its
            // previous value.
            if (response?.code == 200 && response.data != null) {
                dialog.gameActBean = response.data!!
                val binding = dialog.binding
                binding.ivGoods.load(dialog.gameActBean.goods_list.goods_image)
                binding.tvPrice.text = dialog.gameActBean.goods_list.price.toString()
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }
}
