/*
 * Handles the reply to the certification check on the wallet screen. Both outcomes hide the
 * activity's loading view. A success then asks the user to certify or opens the order confirmation
 * dialog, and a failure shows a toast.
 */
package app.wallet

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletActivity
import app.dialog.ConfirmDialogFragment
import app.account.login.SecondaryActionClickListener
import toast.ToastUtil

class NeedCertificationCallback constructor(
        private val activity: WalletActivity
) : LiveRequestCallback<NeedCertification>(activity) {

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtil.show("服务异常")
        activity.loadingView().toggleVisibility(false)
    }

    public override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        activity.apply {
            loadingView().toggleVisibility(false)
            // A null data payload only hides the loading view and shows no dialog.
            response.data?.apply {
                if (is_need_certification) {
                    // The dialog goes on whichever activity is on top, and the cast requires that
                    // activity to be a FragmentActivity.
                    val currentActivity = ActivityUtils.getTopActivity() as FragmentActivity
                    certificationDialog = ConfirmDialogFragment.newInstance(msg,"去实名","取消", CertificationConfirmListener(currentActivity, activity))
                    certificationDialog.show(currentActivity.supportFragmentManager,"dialog")
                }else {
                    // When no certification is needed, the order confirmation opens on the wallet
                    // activity itself.
                    OrderConfirmDialog(activity).apply {
                        confirmClickListener = SecondaryActionClickListener(activity, 5)
                    }.show()
                }
            }
        }
    }
}
