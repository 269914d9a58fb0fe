/*
 * Sends a gift request for the chosen gift and seats through the dialog's balance repository, then
 * branches on the response code. Only codes 200 and 5000 get special handling; anything else is
 * treated as a failure.
 */
package app.room.dialog

import androidx.fragment.app.FragmentActivity
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import m0.DialogUtil
import app.dialog.AlertDialogFragment
import toast.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter

internal class GiftRewardCoroutine(
    private val item: GiftListBean.GiftListBeanItem?,
    private val dialog: RoomSelectGiftDialog,
    private val roomInfo: RoomInfoBean,
    private val seats: List<GiftSeatBean>,
    private val onResult: ((Boolean) -> Unit)?
) {
    suspend fun run() {
        // A gift marked as coming from the bag is sent as 1. Anything else, including a null item,
        // is sent as 0.
        val fromBag = if (item?.isFromBag == true) 1 else 0

        // With no balance repository, resp stays null, so the flow ends in the failure branch with
        // a null message.
        val resp = dialog.balanceRepo?.let { repo ->
            val giftId = item?.gift?.gift_id ?: 0
            val body = RoomCommonRepository.buildGiftRequest(
                giftId,
                roomInfo.room_id,
                roomInfo.room_number,
                fromBag,
                dialog.sendCount,
                seats
            )
            executeRequest(GiftRewardRequest(repo, body))
        }

        // Handle Result
        if (resp?.code == 200) {
            ToastUtil.show("送礼成功")
            onResult?.invoke(true)
        } else if (resp?.code == 5000) {
            // On this path onResult is not invoked. The alert's positive action navigates to the
            // routed activity.
            val alert = AlertDialogFragment().apply {
                title = resp.msg
                positiveText = "去开通"
                negativeText = "取消"
                positiveCallback = {
                    ARouter.getInstance().build("/module_business/NobleActivity").navigation(requireActivity())
                }
                negativeCallback = { dismiss() }
            }
            // The dialog's context must be a FragmentActivity, or this cast throws.
            DialogUtil.show(alert, dialog.context as FragmentActivity)
        } else {
            onResult?.invoke(false)
            ToastUtil.show(resp?.msg)
        }
    }
}
