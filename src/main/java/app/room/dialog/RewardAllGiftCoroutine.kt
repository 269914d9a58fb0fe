/*
 * Sends the selected gift to the given seats. run builds reward parameters through
 * RoomCommonRepository, sends them through executeRequest, dismisses the loading dialog, and then
 * toasts and reports the outcome to callback.
 */
package app.room.dialog

import toast.ToastUtil
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingFragmentDialog
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

public class RewardAllGiftCoroutine public constructor(
    private val selectedItem: GiftListBean.GiftListBeanItem?,
    private val dialog: RoomSelectGiftDialog,
    private val roomInfo: RoomInfoBean,
    private val seatList: List<GiftSeatBean>,
    private val loadingDialog: LoadingFragmentDialog,
    private val callback: ((Boolean) -> Unit)?
) {
    public suspend fun run() {
        var body: BaseResponse<Any?>? = null
        val repository = dialog.repository
        if (repository != null) {
            // With no selected item, the gift id falls back to 0. isBag is 1 only for an item
            // taken from the bag.
            val giftId = selectedItem?.gift?.gift_id ?: 0
            val isBag = if (selectedItem != null && selectedItem.isFromBag) 1 else 0
            val requestBody = RoomCommonRepository.buildRewardParams(
                giftId,
                roomInfo.room_id,
                roomInfo.room_number,
                isBag,
                dialog.giftCount,
                seatList
            )
            // body stays null when the dialog has no repository, so that case reaches the failure
            // branch below.
            body = executeRequest {
                RewardGiftRequestCoroutine(repository, requestBody).run()
            }
        }
        // The loading dialog is dismissed before the result is checked, so it closes on success,
        // on failure and when there is no repository.
        loadingDialog.dismiss()
        if (body != null && body.code == 200) {
            ToastUtil.show("送礼成功")
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
            ToastUtil.show(body?.msg)
        }
    }
}
