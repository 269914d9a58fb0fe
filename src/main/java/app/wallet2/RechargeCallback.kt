/*
 * Handles the reply to the certification check started by the recharge dialog's pay button, and
 * hides that dialog's loading indicator on both failure and success. If the reply says
 * certification is needed, it builds a confirm dialog over the top activity and stores it in the
 * dialog's certDialog. Otherwise it opens an order confirmation for the dialog's selected charge.
 */
package app.wallet2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.decoration.PayClickListener
import app.dialog.ConfirmDialogFragment
import toast.ToastUtil
import app.wallet.OrderConfirmDialog
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification

class RechargeCallback(private val dialog: RechargeDialog):LiveRequestCallback<NeedCertification>(dialog) {
  override fun onFailure(throwable: Throwable) {
    super.onFailure(throwable)
    ToastUtil.show("服务异常")
    dialog.loadingDialog.toggleVisibility(false)
  }

  override fun onSuccessful(response: BaseResponse<NeedCertification>) {
    // The indicator is hidden first, so it never stays up behind whichever dialog opens next.
    dialog.loadingDialog.toggleVisibility(false)
    // A reply with null data only hides the indicator and opens nothing.
    response.data?.run{
      if(is_need_certification){
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        val listener = RealNameWalletClickListener(activity, dialog as WalletDialog)
        val confirmDialog = ConfirmDialogFragment()
        confirmDialog.title = msg
        confirmDialog.positiveText = "去实名"
        confirmDialog.negativeText = "取消"
        confirmDialog.buttonStyle = 1
        confirmDialog.listener = listener
        dialog.certDialog = confirmDialog
        confirmDialog.show(activity.supportFragmentManager, "dialog")
      }else{
        OrderConfirmDialog(ActivityUtils.getTopActivity() as AppCompatActivity).let {
          it.confirmationAction=PayClickListener(dialog,3)
          // The pay button starts the check only when selectedCharge is set, but the !! throws if
          // it was cleared before the reply arrived.
          it.bindCharge(dialog.selectedCharge!!)
          it.show()
        }
      }
    }
  }
}
